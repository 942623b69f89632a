/*
 * Exposes the constant zeroIndex, set to 0 during class initialization.
 */
package unnamed;

public abstract class ThreadState {
	public static final int zeroIndex;

	static {
		zeroIndex = 0;
		new ThreadLocal<>();
	}
}
