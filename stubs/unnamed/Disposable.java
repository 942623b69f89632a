// Stand-in for Compose runtime's DisposableEffectResult.
package unnamed;

public interface Disposable {
    void dispose();
}
