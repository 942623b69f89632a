// Stand-in for androidx.collection's shared empty IntObjectMap.
package unnamed;

public final class DefaultAttributes {
    public static final OpTable defaults = new OpTable();
}
