// Stand-in for Kotlin's kotlin.coroutines.CoroutineContext.
package unnamed;

public interface Context {
}
