// Stand-in for Compose UI's RectManager: the rect list and a layout's entry index in it.
package unnamed;

public final class RectRegistry {
    public final ExpressionParser rects;

    public RectRegistry(ExpressionParser rects) {
        this.rects = rects;
    }

    public int indexOf(LayoutElement layout) {
        return layout.rectIndex;
    }
}
