// Stand-in for Compose UI's throttled bounds callbacks: chains by layout id, a separate list, the viewport.
package unnamed;

public final class CallbackRegistry {
    public final IntKeyedMap entries = new IntKeyedMap();
    public TreeNode head;
    public long viewport;
}
