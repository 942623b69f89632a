package unnamed;

/**
 * Continuation frame for a SuspendOwner: resumeWith saves the result, sets the sign bit of label
 * and invokes the owner with null and this frame.
 */
public final class SuspendWrapper extends BaseContinuation {
	public final SuspendOwner owner;
	public Object result;
	public int label;

	public SuspendWrapper(SuspendOwner owner, Resumable parent) {
		super(parent);
		this.owner = owner;
	}

	@Override
	public final Object resumeWith(Object result) {
		this.result = result;
		this.label |= Integer.MIN_VALUE;
		return owner.invoke(null, this);
	}
}
