// Stand-in for emoji2's flatbuffers Table: buffer, table start, and field offsets read from the vtable.
package unnamed;

import java.nio.ByteBuffer;

public class TableBuffer {
    public Object data;
    public int base;

    public TableBuffer buffer() {
        return this;
    }

    // The field's offset from base, 0 when the vtable is too short or holds 0 for it.
    public int offset(int vtableOffset) {
        ByteBuffer b = (ByteBuffer) data;
        int vtable = base - b.getInt(base);
        return vtableOffset < b.getShort(vtable) ? b.getShort(vtable + vtableOffset) : 0;
    }
}
