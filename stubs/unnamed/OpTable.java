// Stand-in for androidx.collection's MutableIntObjectMap of colour connectors.
package unnamed;

public final class OpTable extends java.util.HashMap<Integer, Object> {
}
