/*
 * Holds the private preferences file, the display precision setting and the history flag that the
 * calculator view model and its tests read and update.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/** The app's preferences and settings. */
public final class AppContext {
    public final SharedPreferences prefs;
    public final Settings settings = new Settings();
    public final Flags flags = new Flags();

    public AppContext(Context context) {
        prefs = context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    public static final class Settings {
        /** Significant digits shown. */
        public final StateHolder<Integer> precisionFlow = StateFlows.of(12);
    }

    public static final class Flags {
        /**
         * When false, evaluations still give results but nothing new is written to history.
         */
        public final StateHolder<Boolean> historyEnabled = StateFlows.of(true);
    }
}
