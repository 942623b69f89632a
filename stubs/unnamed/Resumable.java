// Stand-in for Kotlin's kotlin.coroutines.Continuation: resumed with a result.
package unnamed;

public interface Resumable {
    Object resumeWith(Object result);
}
