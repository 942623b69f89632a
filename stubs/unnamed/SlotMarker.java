// Stand-in for Compose runtime's slot-table marker values.
package unnamed;

public final class SlotMarker {
}
