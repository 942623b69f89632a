// Stand-in for Compose UI's Modifier.Node: itself as delegate root, its coordinator and layout node.
package unnamed;

public class ModifierNode {
    public ModifierNode node = this;
    public Coordinator coordinator;
    public LayoutElement layout;
}
