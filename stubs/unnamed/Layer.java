// Stand-in for Compose graphics' GraphicsLayer: a layer to insert, nothing rendered.
package unnamed;

public final class Layer {
}
