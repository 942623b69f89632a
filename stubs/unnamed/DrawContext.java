// Stand-in for Compose graphics' DrawContext: the session (canvas) being drawn into.
package unnamed;

public class DrawContext {
    public final Session session;

    public DrawContext(Session session) {
        this.session = session;
    }

    public Session getSession() {
        return session;
    }
}
