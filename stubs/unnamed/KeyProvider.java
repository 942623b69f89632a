// Stand-in for the key lambda of a lazy interval: the key of the item at an index within the interval.
package unnamed;

public interface KeyProvider {
    Object keyAt(int index);
}
