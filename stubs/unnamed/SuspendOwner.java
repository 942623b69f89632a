// Stand-in for a compiled Kotlin suspend function of one argument: invoke(argument, continuation).
package unnamed;

public interface SuspendOwner {
    Object invoke(Object argument, Resumable continuation);
}
