// Stand-in for Compose UI's RelativeLayoutBounds: what a bounds callback receives.
package unnamed;

public final class RelativeBounds {
    public final long topLeft;
    public final long bottomRight;
    public final long offset;
    public final long screenOffset;
    public final long viewport;
    public final float[] matrix;
    public final ModifierNode node;

    public RelativeBounds(long topLeft, long bottomRight, long offset, long screenOffset, long viewport, float[] matrix, ModifierNode node) {
        this.topLeft = topLeft;
        this.bottomRight = bottomRight;
        this.offset = offset;
        this.screenOffset = screenOffset;
        this.viewport = viewport;
        this.matrix = matrix;
        this.node = node;
    }
}
