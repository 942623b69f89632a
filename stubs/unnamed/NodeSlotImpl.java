// Stand-in for kotlinx immutable collections' TrieNodeMutableEntriesIterator: a path level tied to its iterator.
package unnamed;

public final class NodeSlotImpl implements NodeSlot {
    public final DualIterator parent;

    public NodeSlotImpl(DualIterator parent) {
        this.parent = parent;
    }
}
