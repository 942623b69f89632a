// Stand-in for Compose runtime's Operation: a change-list step with its operand counts.
package unnamed;

public abstract class TransformOp {
    public final int flags;
    public final int in;
    public final int out;

    public TransformOp(int flags, int in, int out) {
        this.flags = flags;
        this.in = in;
        this.out = out;
    }

    public abstract void apply(OperationStack operations, Applier applier, SlotContext slots, RememberManager scope, ChangeList changes);
}
