// Stand-in for the Runnable lambda of AndroidX activity that registers the back listener on the main thread (kind 1).
package unnamed;

public final class PostAction implements Runnable {
    public final int kind;
    public final ComponentActivity activity;
    public final ResultHolder holder;

    public PostAction(int kind, ComponentActivity activity, ResultHolder holder) {
        this.kind = kind;
        this.activity = activity;
        this.holder = holder;
    }

    @Override
    public void run() {
        activity.lifecycleRegistry.addObserver(new ReportListener(holder, activity));
    }
}
