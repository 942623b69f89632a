// Stand-in for the Runnable lambda of AndroidX activity that runs the activity's plain back (kind 5).
package unnamed;

public final class DelayedAction implements Runnable {
    public final int kind;
    public final fi activity;

    public DelayedAction(int kind, fi activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.plainBack();
    }
}
