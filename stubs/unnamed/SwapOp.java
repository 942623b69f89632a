// Stand-in for Compose graphics' Connector between two different spaces: source, destination and render intent.
package unnamed;

public final class SwapOp {
    public final ColorSpace source;
    public final ColorSpace destination;
    public final int intent;

    public SwapOp(ColorSpace source, ColorSpace destination, int intent) {
        this.source = source;
        this.destination = destination;
        this.intent = intent;
    }
}
