package unnamed;

public abstract class TransitionTable {
	public static final OpTable transitionTable;

	static {
		ColorSpace space = ColorSpaces.srgb;

		// Keys pack the source id in the low six bits and the target id above; each id must stay
		// below 64.
		int key1 = space.id | (space.id << 6);
		ScaleOp scale1 = new ScaleOp(space, space, 1);

		int key2 = space.id | (ColorSpaces.oklab.id << 6);
		SwapOp swap2 = new SwapOp(space, ColorSpaces.oklab, 0);

		int key3 = ColorSpaces.oklab.id | (space.id << 6);
		SwapOp swap3 = new SwapOp(ColorSpaces.oklab, space, 0);

		OpTable table = new OpTable();
		table.put(key1, scale1);
		table.put(key2, swap2);
		table.put(key3, swap3);
		transitionTable = table;
	}
}
