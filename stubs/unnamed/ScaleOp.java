// Stand-in for Compose graphics' identity Connector: source, destination and render intent.
package unnamed;

public final class ScaleOp {
    public final ColorSpace source;
    public final ColorSpace destination;
    public final int intent;

    public ScaleOp(ColorSpace source, ColorSpace destination, int intent) {
        this.source = source;
        this.destination = destination;
        this.intent = intent;
    }
}
