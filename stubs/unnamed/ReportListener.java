// Stand-in for AndroidX activity's lifecycle observer that, on create, hands the platform back dispatcher to the holder.
package unnamed;

public final class ReportListener implements Function {
    public final ResultHolder holder;
    public final ComponentActivity activity;

    public ReportListener(ResultHolder holder, ComponentActivity activity) {
        this.holder = holder;
        this.activity = activity;
    }

    @Override
    public Object invoke(Object state) {
        if ((Integer) state == ComponentActivity.CREATED) {
            holder.setDispatcher(activity.getOnBackInvokedDispatcher());
        }
        return kotlin.Unit.INSTANCE;
    }
}
