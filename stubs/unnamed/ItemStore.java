// Stand-in for kotlinx coroutines' indexed store: get(index).
package unnamed;

public interface ItemStore {
    Object get(int index);
}
