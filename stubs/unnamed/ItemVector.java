// Stand-in for Compose runtime's MutableVector: a backing array and the count of items in use.
package unnamed;

public final class ItemVector {
    public Object[] content;
    public int size;

    public ItemVector(Object[] content) {
        this.content = content;
    }
}
