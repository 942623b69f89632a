// Stand-in for Compose runtime's resolved item.
package unnamed;

public class Item {
}
