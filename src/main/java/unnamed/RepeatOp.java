package unnamed;

public final class RepeatOp extends TransformOp {
	public static final RepeatOp repeatOp = new RepeatOp(1, 0, 2);

	public RepeatOp(int flags, int in, int out) {
		super(flags, in, out);
	}

	@Override
	public final void apply(OperationStack operations, Applier applier, SlotContext slots, RememberManager scope, ChangeList changes) {
		// The top int operand is the repeat count; zero or negative makes no applier.up calls.
		int size = operations.peekInt(0);

		for (int i = 0; i < size; i++) {
			applier.up();
		}
	}
}
