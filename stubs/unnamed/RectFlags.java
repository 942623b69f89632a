// Stand-in for Compose UI's rect-list bit layout constant read before the bit operations.
package unnamed;

public final class RectFlags {
    public static final int marker = 0;
}
