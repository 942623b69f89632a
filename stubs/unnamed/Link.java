// Stand-in for Compose runtime's resolved link.
package unnamed;

public class Link {
}
