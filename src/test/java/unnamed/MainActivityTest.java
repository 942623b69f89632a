/*
 * Runs MainActivity under Robolectric and checks it only through its views. start() builds a
 * set-up activity, labels() reads a key row, click() presses keys by label through Launch.find,
 * and assertDisplay() compares the expression and result text. One test seeds a saved session in
 * preferences, then edits and evaluates it key by key. Another checks the lazily made products of
 * ComponentActivity: the fully drawn report, the view model factory, and back handling.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.Button;
import android.window.OnBackInvokedCallback;
import android.widget.LinearLayout;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private static MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Key rows are children 2 and up of the layout holding the expression view, so row 1 is child
     * 3. Each button adds its text or content description and a '|', so a two-key row reads like
     * "AND|OR|".
     */
    private static String labels(MainActivity activity, int row, boolean descriptions) {
        LinearLayout keys = (LinearLayout) activity.expression.getParent();
        StringBuilder text = new StringBuilder();
        LinearLayout group = (LinearLayout) keys.getChildAt(2 + row);
        for (int i = 0; i < group.getChildCount(); i++) {
            Button key = (Button) group.getChildAt(i);
            text.append(descriptions ? key.getContentDescription() : key.getText()).append('|');
        }
        return text.toString();
    }

    @Test
    public void startShowsTheDisplayAndBothKeyRows() {
        MainActivity activity = start();
        assertEquals("AND|OR|XOR|NOT|<<|>>|", labels(activity, 0, false));
        assertEquals("AC|mod|( )|0|=|+|", labels(activity, 1, false));
        assertEquals("Bitwise and|Bitwise or|Bitwise exclusive or|Bitwise not|Shift left|Shift right|",
                labels(activity, 0, true));
        assertEquals("All clear|Modulo|Parentheses|0|Equals|Plus|", labels(activity, 1, true));
        assertEquals("", activity.expression.getText().toString());
        assertEquals("", activity.result.getText().toString());
    }

    private static void click(MainActivity activity, String... keys) {
        for (String key : keys) {
            Launch.find(activity.getWindow().getDecorView(), key).performClick();
        }
    }

    private static void assertDisplay(MainActivity activity, String expression, String result) {
        assertEquals(expression, activity.expression.getText().toString());
        assertEquals(result, activity.result.getText().toString());
    }

    @Test
    public void everyKeyEditsOrEvaluatesAndTheDisplayFollows() {
        // commit writes synchronously, so the seeded mode, tokens and result are stored before
        // start() creates the activity that restores them.
        new AppContext(RuntimeEnvironment.getApplication()).prefs.edit().putString("session.mode", "Programmer")
                .putString("session.tokens", "0 mod 0").putString("session.result", "5").commit();
        MainActivity activity = start();
        click(activity, "=");
        assertDisplay(activity, "0 mod 0", "DivideByZero");
        // Traced: AC empties both views, the first "( )" opens a bracket and the second closes it,
        // and NOT shows with its own opening bracket. The still open "(0)+NOT(0" is already
        // evaluated live as 0 + NOT 0 = -1.
        click(activity, "AC", "( )", "0", "( )", "+", "NOT", "0");
        assertDisplay(activity, "(0)+NOT(0", "-1");
        click(activity, "=");
        assertDisplay(activity, "(0)+NOT(0", "-1");
        // A trailing operator leaves the expression incomplete, so the result view clears.
        click(activity, "+");
        assertDisplay(activity, "(0)+NOT(0+", "");
        click(activity, "AC");
        assertDisplay(activity, "", "");
        // Word operators display with spaces around them, unlike brackets and +. The final mod 0
        // makes the whole chain a division by zero.
        click(activity, "0", "AND", "0", "OR", "0", "XOR", "0", "<<", "0", ">>", "0", "mod", "0", "=");
        assertDisplay(activity, "0 AND 0 OR 0 XOR 0 << 0 >> 0 mod 0", "DivideByZero");
    }

    @Test
    public void backFullyDrawnAndFactoryComeFromActivityInitializer() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("k", "v");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // reportFullyDrawnExecutor posts to the main looper, so a report is only seen after idling
        // it.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shadowOf(activity).getReportFullyDrawn());
        ViewModelFactory factory = activity.getDefaultViewModelProviderFactory();
        assertSame(activity.getApplication(), factory.application);
        assertEquals("v", factory.defaultArgs.getString("k"));
        // Back goes through the dispatcher; finishing shows it reached the activity's plain back.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());

        // On API 33+ the dispatcher registers with the platform, so a system back (for an app that opts in) finishes too.
        RuntimeEnvironment.getApplication().getApplicationInfo().setEnableOnBackInvokedCallback(true);
        MainActivity second = start();
        ResultHolder holder = second.getOnBackPressedDispatcher();
        // The dispatcher itself must be the window's top back callback, and invoking it acts as a
        // system back gesture.
        OnBackInvokedCallback top = second.getWindow().getDecorView().getViewRootImpl().getOnBackInvokedDispatcher().getTopCallback();
        assertSame(holder, top);
        top.onBackInvoked();
        assertTrue(second.isFinishing());
    }
}
