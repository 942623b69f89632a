package unnamed;

public abstract class TransitionTable {
	public static final OpTable transitionTable;

	static {
		xg space = ah.e;

		// Keys pack the source c in the low six bits and the target c above; each c must stay
		// below 64.
		int key1 = space.c | (space.c << 6);
		ScaleOp scale1 = new ScaleOp(space, space, 1);

		int key2 = space.c | (ah.x.c << 6);
		SwapOp swap2 = new SwapOp(space, ah.x, 0);

		int key3 = ah.x.c | (space.c << 6);
		SwapOp swap3 = new SwapOp(ah.x, space, 0);

		OpTable defaults = DefaultAttributes.defaults;

		OpTable table = new OpTable();
		table.put(key1, scale1);
		table.put(key2, swap2);
		table.put(key3, swap3);
		transitionTable = table;
	}
}
