// Stand-in for kotlinx coroutines' completion handler: told of a failure.
package unnamed;

public interface ErrorHandler {
    void onError(Throwable error);
}
