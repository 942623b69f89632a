// Stand-in for a Compose UI draw node with a graphics layer: its state, and paint handed in by the caller.
package unnamed;

public abstract class LayerPainter {
    public Layer layer;
    public boolean active;
    public boolean attached;

    public abstract void paint(DrawContext context);
}
