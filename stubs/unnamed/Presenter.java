// Stand-in for kotlinx.coroutines' read-only StateFlow view over a MutableStateFlow.
package unnamed;

public final class Presenter {
    private final StateHolder holder;

    public Presenter(StateHolder holder) {
        this.holder = holder;
    }

    public Object getValue() {
        return holder.getValue();
    }

    public void observe(Function observer) {
        holder.observe(observer);
    }
}
