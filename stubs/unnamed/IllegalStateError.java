// Stand-in for Compose runtime's ComposeRuntimeError.
package unnamed;

public class IllegalStateError extends IllegalStateException {
}
