/*
 * Gives one Iterator over either of two sources, chosen by the constructor. One is a
 * SequenceSource walked through a MapCursor with eight NodeSlotImpl buffers that point back to
 * this iterator; the other is a SetHolder's element iterator. sourceKind records the choice and
 * each method switches on it. Only the cursor-backed form supports remove.
 */
package unnamed;

import java.util.Iterator;

public final class DualIterator implements Iterator, ReadOnlyIterator {
	public final Iterator source;
	public final int sourceKind;

	public DualIterator(SequenceSource sequence) {
		super();
		sourceKind = 0;

		NodeSlot[] bufferSlots = new NodeSlot[8];

		for (int i = 0; i < 8; i++) {
			bufferSlots[i] = new NodeSlotImpl(this);
		}

		source = new MapCursor(sequence, bufferSlots);
	}

	public DualIterator(SetHolder holder) {
		sourceKind = 1;
		source = holder.elements.iterator();
	}

	@Override
	public final boolean hasNext() {
		switch (sourceKind) {
			case 0:
				return ((MapCursor) source).hasNextEntry;
			default:
				return source.hasNext();
		}
	}

	@Override
	public final Object next() {
		switch (sourceKind) {
			case 0:
				return ((MapCursor) source).next();
			default:
				return (SetEntry) source.next();
		}
	}

	@Override
	public final void remove() {
		switch (sourceKind) {
			case 0:
				((MapCursor) source).remove();
				return;
			default:
				throw new UnsupportedOperationException("Operation is not supported for read-only collection");
		}
	}
}
