// Stand-in for Kotlin's kotlin.coroutines.jvm.internal.ContinuationImpl: a suspend call's state, with its caller's continuation.
package unnamed;

public abstract class BaseContinuation implements Resumable {
    public final Resumable parent;

    public BaseContinuation(Resumable parent) {
        this.parent = parent;
    }

    @Override
    public abstract Object resumeWith(Object result);
}
