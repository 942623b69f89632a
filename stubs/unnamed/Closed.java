// Stand-in for Compose runtime's token of a closed source.
package unnamed;

public class Closed {
}
