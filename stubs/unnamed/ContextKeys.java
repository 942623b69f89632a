// Stand-in for Compose runtime's root scope key.
package unnamed;

public final class ContextKeys {
    public static final ScopeKey root = new ScopeKey();
}
