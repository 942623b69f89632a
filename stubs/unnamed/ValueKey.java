// Stand-in for Compose runtime's value key.
package unnamed;

public class ValueKey {
}
