// Stand-in for a compiled Kotlin suspend function of one Long: R(value, continuation).
package unnamed;

public interface fh0 {
    Object R(long value, Resumable continuation);
}
