// Stand-in for Compose runtime's Applier: up() moves back to the parent node.
package unnamed;

public interface Applier {
    void up();
}
