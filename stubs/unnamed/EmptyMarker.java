// Stand-in for Compose runtime's Composer.Empty: the value of a slot that holds nothing yet.
package unnamed;

public final class EmptyMarker {
    public static final SlotMarker empty = new SlotMarker();
}
