package unnamed;

/**
 * Continuation frame for a SuspendFunction: resuming stores the argument, sets the sign bit of
 * flags and calls the function again with 0L and this frame.
 */
public final class SuspendContinuation extends BaseContinuation {
	public final SuspendFunction function;
	public Object argument;
	public int flags;
	public long offset;

	public SuspendContinuation(SuspendFunction function, BaseContinuation parent) {
		super(parent);
		this.function = function;
	}

	@Override
	public final Object resumeWith(Object argument) {
		this.argument = argument;
		flags |= Integer.MIN_VALUE;
		return function.invoke(0L, this);
	}
}
