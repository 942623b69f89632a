// Stand-in for Compose's TextSelectionColors: two packed colours.
package unnamed;

public final class ColorValue {
    public final long first;
    public final long second;

    public ColorValue(long first, long second) {
        this.first = first;
        this.second = second;
    }
}
