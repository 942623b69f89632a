// Stand-in for Compose graphics' canvas holder: the canvas it wraps.
package unnamed;

public final class Wrapper {
    public final Object target;

    public Wrapper(Object target) {
        this.target = target;
    }
}
