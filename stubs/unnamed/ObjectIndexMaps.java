// Stand-in for androidx.collection's emptyObjectIntMap().
package unnamed;

public final class ObjectIndexMaps {
    public static final ObjectIndexMap empty = new ObjectIndexMap(0);
}
