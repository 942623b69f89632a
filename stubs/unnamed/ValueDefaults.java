// Stand-in for Compose runtime's default value keys.
package unnamed;

public final class ValueDefaults {
    public static final ValueKey none = new ValueKey();
    public static final ValueKey fallback = new ValueKey();
}
