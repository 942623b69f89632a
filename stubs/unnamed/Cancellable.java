// Stand-in for kotlinx coroutines' Job.cancel().
package unnamed;

public interface Cancellable {
    void cancel();
}
