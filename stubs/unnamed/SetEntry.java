// Stand-in for kotlinx immutable collections' set element.
package unnamed;

public class SetEntry {
}
