// Stand-in for Compose runtime's OperationArgContainer: an operation's operands by depth.
package unnamed;

public interface OperationStack {
    Object peek(int depth);

    int peekInt(int depth);
}
