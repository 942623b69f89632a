// Stand-in for Compose UI's PointerInputChange: whether the pointer is pressed now and was before.
package unnamed;

public final class PointerInfo {
    public final boolean pressed;
    public final boolean previousPressed;

    public PointerInfo(boolean pressed, boolean previousPressed) {
        this.pressed = pressed;
        this.previousPressed = previousPressed;
    }
}
