// Stand-in for the Runnable lambda of AndroidX activity that runs the activity's plain back (kind 5).
package unnamed;

public final class DelayedAction implements Runnable {
    public final int kind;
    public final ComponentActivity activity;

    public DelayedAction(int kind, ComponentActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.plainBack();
    }
}
