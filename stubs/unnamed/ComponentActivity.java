// Stand-in for AndroidX activity's ComponentActivity: lifecycle registry, executor and lazy products of ActivityInitializer.
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.concurrent.Executor;

public class ComponentActivity extends Activity {
    public static final int CREATED = 1;

    /** Stand-in for AndroidX lifecycle's LifecycleRegistry: observers are told each state reached. */
    public static final class Registry {
        public int state;
        private final ArrayList<Function> observers = new ArrayList<>();

        public void addObserver(Function observer) {
            observers.add(observer);
            // A late observer gets only the current state, whereas AndroidX replays each event up
            // to it.
            if (state > 0) {
                observer.invoke(state);
            }
        }

        public void moveTo(int state) {
            // Moving to the same state notifies again here; AndroidX's LifecycleRegistry ignores
            // such a move.
            this.state = state;
            for (Function observer : new ArrayList<>(observers)) {
                observer.invoke(state);
            }
        }
    }

    public final Registry lifecycleRegistry = new Registry();
    public final Executor reportFullyDrawnExecutor = new Handler(Looper.getMainLooper())::post;
    private ViewModelFactory factory;
    private ComposeFlow reporter;
    private ResultHolder dispatcher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycleRegistry.moveTo(CREATED);
    }

    public ViewModelFactory getDefaultViewModelProviderFactory() {
        if (factory == null) {
            factory = (ViewModelFactory) new ActivityInitializer(this, 0).get();
        }
        return factory;
    }

    public ComposeFlow getFullyDrawnReporter() {
        if (reporter == null) {
            reporter = (ComposeFlow) new ActivityInitializer(this, 2).get();
        }
        return reporter;
    }

    public ResultHolder getOnBackPressedDispatcher() {
        if (dispatcher == null) {
            dispatcher = (ResultHolder) new ActivityInitializer(this, 3).get();
        }
        return dispatcher;
    }

    @Override
    public void onBackPressed() {
        getOnBackPressedDispatcher().onBackPressed();
    }

    /** The platform's own back, which the dispatcher falls back to. */
    public void plainBack() {
        super.onBackPressed();
    }
}
