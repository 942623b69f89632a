// Stand-in for Compose UI's DelegatableNode helpers requireCoordinator and requireLayoutNode.
package unnamed;

public final class NodeLookup {
    public static Coordinator coordinator(ModifierNode node, int kind) {
        // kind is ignored and a missing coordinator comes back as null; Compose's
        // requireCoordinator fails instead.
        return node.coordinator;
    }

    public static LayoutElement layoutNode(ModifierNode node) {
        return node.layout;
    }
}
