// Stand-in for a compiled Kotlin suspend function of no argument: invoke(continuation).
package unnamed;

public interface SuspendOwnerAlt {
    Object invoke(Resumable continuation);
}
