/*
 * Tracks a walk through GraphemeNode entries: current starts at root, and reset returns it there,
 * sets stateFlag back to 1 and clears pendingCount. reset leaves previousNode and
 * previousCodePoint as they are.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class GraphemeCursor {
	public final GraphemeNode root;

	public GraphemeNode current;
	public int stateFlag = 1;
	public GraphemeNode previousNode;
	public int pendingCount;
	public int previousCodePoint;

	public GraphemeCursor(GraphemeNode root) {
		super();
		this.root = root;
		this.current = root;
	}

	public final void reset() {
		this.stateFlag = 1;
		this.current = this.root;
		this.pendingCount = 0;
	}

	public final boolean hasVariationSelector() {
		TableBuffer buffer = this.current.table.buffer();
		int pos = buffer.offset(6);
		// A zero offset skips the byte read; if the byte is zero or absent, the answer comes from
		// comparing previousCodePoint with 65039.
		return pos != 0 && ((ByteBuffer) buffer.data).get(pos + buffer.base) != 0 ? true : this.previousCodePoint == 65039;
	}
}
