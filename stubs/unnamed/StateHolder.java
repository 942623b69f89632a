// Stand-in for kotlinx.coroutines' MutableStateFlow: a value with compare-and-set updates and observers.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class StateHolder<T> {
    private T value;
    private final List<Function> observers = new ArrayList<>();

    public StateHolder(T value) {
        this.value = value;
    }

    public synchronized T getValue() {
        return value;
    }

    /** Sets value when expected is null or is the current value, then tells the observers. */
    public boolean update(T expected, T value) {
        List<Function> told;
        synchronized (this) {
            // The check compares by identity, unlike kotlinx's compareAndSet, which uses equals
            // and treats a null expected as a value.
            if (expected != null && expected != this.value) {
                return false;
            }
            this.value = value;
            told = new ArrayList<>(observers);
        }
        for (Function observer : told) {
            observer.invoke(value);
        }
        return true;
    }

    public synchronized void observe(Function observer) {
        observers.add(observer);
    }
}
