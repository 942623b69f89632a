/*
 * Runs the app's main activity under Robolectric as a command-line driver. Properties starting
 * with "session." are written into the app's preferences before the activity is built, so its
 * setup can read them. Each comma-separated key text is then found in the window, clicked and the
 * display printed.
 */
package unnamed;

import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app from the command line (README): -Dsession.NAME=VALUE is saved under that name in the app's
 * preferences, -Dkeys=K,K,... names the keys to click by their texts; the display is printed as "expression | result".
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
    @Test
    public void launch() {
        SharedPreferences.Editor prefs = new AppContext(RuntimeEnvironment.getApplication()).prefs.edit();
        for (String name : System.getProperties().stringPropertyNames()) {
            if (name.startsWith("session.")) {
                String value = System.getProperty(name);
                // Only session.cursor and session.signed are typed. A non-numeric cursor makes
                // parseInt throw and ends the run, and parseBoolean turns anything but "true" (any
                // case) into false.
                if (name.equals("session.cursor")) {
                    prefs.putInt(name, Integer.parseInt(value));
                } else if (name.equals("session.signed")) {
                    prefs.putBoolean(name, Boolean.parseBoolean(value));
                } else {
                    prefs.putString(name, value);
                }
            }
        }
        // commit writes synchronously, so the values exist before setup() runs the activity
        // lifecycle below.
        prefs.commit();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        print(activity);
        String keys = System.getProperty("keys", "");
        // The empty check matters because "".split(",") returns one empty element, which would
        // then fail as "No key ".
        for (String key : keys.isEmpty() ? new String[0] : keys.split(",")) {
            // Searching from the decor view covers every button in the window; if two buttons
            // share a text, the first in depth-first order is clicked.
            Button button = find(activity.getWindow().getDecorView(), key);
            if (button == null) {
                throw new IllegalArgumentException("No key " + key);
            }
            button.performClick();
            // Idling the main looper runs work the click posted, so the printed display reflects
            // it.
            shadowOf(Looper.getMainLooper()).idle();
            print(activity);
        }
    }

    private static void print(MainActivity activity) {
        System.out.println(activity.expression.getText() + " | " + activity.result.getText());
    }

    /**
     * Depth-first pre-order search that returns null when nothing matches. contentEquals compares
     * characters only, so styled button text still matches.
     */
    static Button find(View view, String text) {
        if (view instanceof Button && text.contentEquals(((Button) view).getText())) {
            return (Button) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                Button found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
