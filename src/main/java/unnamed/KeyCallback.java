/*
 * Implemented by KeyAction; KeyComposables calls it from the Button's click listener.
 */
package unnamed;

/** A key's click handler. */
public interface KeyCallback {
    void onClick();
}
