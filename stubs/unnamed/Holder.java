// Stand-in for kotlinx coroutines' holder of a one-shot error handler.
package unnamed;

public final class Holder {
    public ErrorHandler handler;
}
