// Stand-in for Compose UI's Placeable: its measured width and height and the position it was placed at (x high, y low).
package unnamed;

public class RenderNode {
    public final int width;
    public final int height;
    public long position;

    public RenderNode(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
