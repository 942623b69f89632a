// Stand-in for Compose UI's AndroidComposeView as an owner: its rect manager.
package unnamed;

public class ComposeHostView {
    public final RectRegistry rectManager;

    public ComposeHostView(RectRegistry rectManager) {
        this.rectManager = rectManager;
    }

    public RectRegistry getRectManager() {
        return rectManager;
    }
}
