// Stand-in for kotlinx.coroutines' MutableStateFlow(value) factory.
package unnamed;

public final class StateFlows {
    public static <T> StateHolder<T> of(T value) {
        return new StateHolder<>(value);
    }
}
