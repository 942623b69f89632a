// Stand-in for Compose runtime's Applier: j() is up(), back to the parent node.
package unnamed;

public interface z8 {
    void j();
}
