// Stand-in for androidx.collection's MutableObjectIntMap: key to index; find gives the slot or -1.
package unnamed;

import java.util.Arrays;
import java.util.Objects;

public final class ObjectIndexMap {
    public Object[] keys;
    public int[] values;
    public int size;

    public ObjectIndexMap(int capacity) {
        keys = new Object[capacity];
        values = new int[capacity];
    }

    public int find(Object key) {
        // A linear scan over the first size keys, where androidx.collection hashes the key.
        for (int i = 0; i < size; i++) if (Objects.equals(keys[i], key)) return i;
        return -1;
    }

    public void put(int value, Object key) {
        int slot = find(key);
        if (slot < 0) {
            slot = size++;
            if (slot == keys.length) {
                keys = Arrays.copyOf(keys, slot * 2 + 1);
                values = Arrays.copyOf(values, slot * 2 + 1);
            }
        }
        keys[slot] = key;
        values[slot] = value;
    }
}
