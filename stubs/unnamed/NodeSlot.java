// Stand-in for kotlinx immutable collections' TrieNodeBaseIterator: one level of an iterator's path.
package unnamed;

public interface NodeSlot {
}
