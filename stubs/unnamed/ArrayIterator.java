// Stand-in for Kotlin's ArrayIterator (kotlin.jvm.internal) over enum entries.
package unnamed;

import java.util.Iterator;

public final class ArrayIterator implements Iterator {
    private final Object[] items;
    private int index;

    public ArrayIterator(TokenIterable source) {
        items = source.entries;
    }

    @Override
    public boolean hasNext() {
        return index < items.length;
    }

    @Override
    public Object next() {
        // Past the end this throws ArrayIndexOutOfBoundsException; Kotlin's ArrayIterator throws
        // NoSuchElementException.
        return items[index++];
    }
}
