/*
 * Works as a Supplier whose caseIndex picks what get produces for the activity. Case 0 builds a
 * ViewModelFactory from the application, the activity and the intent extras. Case 1 calls
 * reportFullyDrawn. Case 2 wraps the reportFullyDrawnExecutor and a case-1 instance in a
 * ComposeFlow. Any other index returns a ResultHolder.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import java.util.function.Supplier;
import kotlin.Unit;

public final class ActivityInitializer extends AbstractFunction implements Supplier {
	public final int caseIndex;
	public final ComponentActivity activity;

	public ActivityInitializer(ComponentActivity activity, int caseIndex) {
		super(0);
		this.caseIndex = caseIndex;
		this.activity = activity;
	}

	@Override
	public final Object get() {
		switch (this.caseIndex) {
			case 0: {
				// A missing intent passes null extras instead of throwing.
				return new ViewModelFactory(activity.getApplication(), activity, activity.getIntent() != null ? activity.getIntent().getExtras() : null);
			}
			case 1: {
				activity.reportFullyDrawn();
				return Unit.INSTANCE;
			}
			case 2: {
				return new ComposeFlow(activity.reportFullyDrawnExecutor, new ActivityInitializer(activity, 1));
			}
			default: {
				ResultHolder holder = new ResultHolder(new DelayedAction(5, activity));

				// Below API 33 the holder comes back unattached. On API 33 and later, a call made
				// off the main thread posts the hookup to the main looper, and a call on it adds a
				// ReportListener to the lifecycle directly.
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
					if (!ValueChecks.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
						new Handler(Looper.getMainLooper()).post(new PostAction(1, activity, holder));
					} else {
						activity.lifecycleRegistry.addObserver(new ReportListener(holder, activity));
					}
				}

				return holder;
			}
		}
	}
}
