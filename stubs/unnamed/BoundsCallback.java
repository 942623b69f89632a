// Stand-in for the callback handed to Compose UI's onLayoutRectChanged.
package unnamed;

public interface BoundsCallback {
    void onBounds(RelativeBounds bounds);
}
