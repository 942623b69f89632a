// Stand-in for kotlinx immutable collections' PersistentHashMapBuilder: a map being iterated.
package unnamed;

import java.util.LinkedHashMap;

public class SequenceSource extends LinkedHashMap {
}
