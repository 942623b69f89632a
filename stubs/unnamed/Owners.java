// Stand-in for Compose UI's requireOwner(): an attached layout's owner.
package unnamed;

public final class Owners {
    public static Object requireOwner(LayoutElement layout) {
        if (layout.owner == null) throw new IllegalStateException("LayoutNode should be attached to an owner");
        return layout.owner;
    }
}
