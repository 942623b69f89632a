// Stand-in for a compiled Kotlin suspend function of one Long: invoke(value, continuation).
package unnamed;

public interface SuspendFunction {
    Object invoke(long value, Resumable continuation);
}
