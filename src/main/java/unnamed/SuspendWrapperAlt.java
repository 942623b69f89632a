package unnamed;

/**
 * Continuation frame for a SuspendOwnerAlt: resumeWith saves the result, sets the sign bit of
 * label and invokes the owner with this frame.
 */
public final class SuspendWrapperAlt extends BaseContinuation {
	public final SuspendOwnerAlt owner;
	public Object result;
	public int label;

	public SuspendWrapperAlt(SuspendOwnerAlt owner, BaseContinuation parent) {
		super(parent);
		this.owner = owner;
	}

	@Override
	public final Object resumeWith(Object result) {
		this.result = result;
		this.label |= Integer.MIN_VALUE;
		return owner.invoke(this);
	}
}
