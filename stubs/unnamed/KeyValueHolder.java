// Stand-in for Compose runtime's remembered pair of a scope key and a value key.
package unnamed;

public final class KeyValueHolder {
    public final ScopeKey key;
    public final ValueKey value;

    public KeyValueHolder(ScopeKey key, ValueKey value) {
        this.key = key;
        this.value = value;
    }
}
