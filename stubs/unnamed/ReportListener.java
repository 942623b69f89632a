// Stand-in for AndroidX activity's lifecycle observer that, on create, hands the platform back dispatcher to the holder.
package unnamed;

public final class ReportListener implements Function {
    public final ResultHolder holder;
    public final fi activity;

    public ReportListener(ResultHolder holder, fi activity) {
        this.holder = holder;
        this.activity = activity;
    }

    @Override
    public Object invoke(Object state) {
        if ((Integer) state == fi.CREATED) {
            holder.setDispatcher(activity.getOnBackInvokedDispatcher());
        }
        return kotlin.Unit.INSTANCE;
    }
}
