/*
 * Extends Disposable with a single release operation for implementers to provide.
 */
package unnamed;

public interface LifecycleCallback extends Disposable {
	void release();
}
