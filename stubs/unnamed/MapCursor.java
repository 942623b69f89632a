// Stand-in for kotlinx immutable collections' PersistentHashMapBuilderBaseIterator: walks a map and removes from it.
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class MapCursor implements Iterator {
    public final SequenceSource source;
    public final NodeSlot[] path;
    public boolean hasNextEntry;
    private final Iterator<Map.Entry> entries;

    public MapCursor(SequenceSource source, NodeSlot[] path) {
        this.source = source;
        this.path = path;
        // path is kept but never walked; entries and removals go through the map's entry-set
        // iterator rather than trie nodes.
        entries = source.entrySet().iterator();
        hasNextEntry = entries.hasNext();
    }

    @Override
    public boolean hasNext() {
        return hasNextEntry;
    }

    @Override
    public Map.Entry next() {
        Map.Entry entry = entries.next();
        hasNextEntry = entries.hasNext();
        return entry;
    }

    @Override
    public void remove() {
        entries.remove();
        hasNextEntry = entries.hasNext();
    }
}
