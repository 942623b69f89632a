// Stand-in for androidx.collection's MutableIntObjectMap: slotFor gives the key's slot, or a free one.
package unnamed;

public final class IntKeyedMap {
    public int[] keys = new int[16];
    public Object[] values = new Object[16];

    public int slotFor(int key) {
        int free = -1;
        // Fixed at 16 slots: when all are in use and the key is missing, slotFor gives -1, where
        // androidx.collection's map grows.
        for (int i = 0; i < keys.length; i++) {
            if (values[i] != null && keys[i] == key) return i;
            if (free < 0 && values[i] == null) free = i;
        }
        return free;
    }

    public Object get(int key) {
        int slot = slotFor(key);
        return slot < 0 ? null : values[slot];
    }

    public Object remove(int key) {
        int slot = slotFor(key);
        if (slot < 0) return null;
        Object value = values[slot];
        values[slot] = null;
        return value;
    }
}
