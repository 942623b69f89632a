// Stand-in for Compose UI's Placeable.PlacementScope: placing a child sets its position.
package unnamed;

public class RenderScope {
    public static void place(RenderScope scope, RenderNode node, int x, int y) {
        node.position = (long) x << 32 | y & 0xffffffffL;
    }
}
