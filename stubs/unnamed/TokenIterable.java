// Stand-in for Kotlin's EnumEntries: an enum's constants in declaration order.
package unnamed;

public final class TokenIterable {
    public final Object[] entries;

    public TokenIterable(Object[] entries) {
        this.entries = entries;
    }
}
