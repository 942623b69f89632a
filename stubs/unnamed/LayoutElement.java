// Stand-in for Compose UI's LayoutNode: placed, attached (has an owner), its node chain and rect index.
package unnamed;

public class LayoutElement {
    public NodeChainInfo nodes;
    public Object owner;
    public boolean placed;
    public int rectIndex = -4;

    public boolean isPlaced() {
        return placed;
    }

    public boolean isAttached() {
        return owner != null;
    }
}
