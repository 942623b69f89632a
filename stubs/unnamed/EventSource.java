// Stand-in for Kotlin's Pair, as the pointer input holders use it: two values and a mutable value slot.
package unnamed;

public final class EventSource {
    public final Object first;
    public final Object second;
    public Object value;

    public EventSource(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
