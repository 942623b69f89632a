// Stand-in for Compose UI's Placeable: its measured height and the position it was placed at (x high, y low).
package unnamed;

public class RenderNode {
    public final int height;
    public long position;

    public RenderNode(int height) {
        this.height = height;
    }
}
