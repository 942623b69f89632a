// Stand-in for AndroidX activity's FullyDrawnReporter: a report runs its callback on its executor.
package unnamed;

import java.util.concurrent.Executor;
import java.util.function.Supplier;

public final class ComposeFlow {
    public final Executor executor;
    public final Supplier callback;

    public ComposeFlow(Executor executor, Supplier callback) {
        this.executor = executor;
        this.callback = callback;
    }

    public void reportFullyDrawn() {
        // Every call posts the callback; AndroidX's FullyDrawnReporter posts once, after pending
        // reporters finish.
        executor.execute(callback::get);
    }
}
