/*
 * Change-list operation that reads stack slots 0 to 3 as content, owner, state and parent state,
 * and has the owner restore the state. A null state is logged and raises IllegalStateError.
 * defaultInstance is the shared instance.
 */
package unnamed;

public final class MovableContentOp extends TransformOp {
	public static final MovableContentOp defaultInstance = new MovableContentOp(0, 4, 1);

	public MovableContentOp(int flags, int in, int out) {
		super(flags, in, out);
	}

	@Override
	public final void apply(OperationStack operations, Applier applier, SlotContext slots, RememberManager scope, ChangeList changes) {
		MovableState state = (MovableState) operations.peek(2);
		MovableState parentState = (MovableState) operations.peek(3);
		MovableStateOwner owner = (MovableStateOwner) operations.peek(1);
		MovableContent content = (MovableContent) operations.peek(0);

		if (state == null) {
			Logger.error("Could not resolve state for movable content");
			throw new IllegalStateError();
		}
		owner.restore(state);
	}
}
