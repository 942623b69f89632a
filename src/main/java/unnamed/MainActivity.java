/*
 * Builds the screen in code: a vertical layout with the expression and result lines, then two key
 * rows from OperatorKeys. It draws the view model's display once, then observes it and redraws
 * both lines on every change.
 */
package unnamed;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;
import kotlin.Unit;

/** The calculator screen: the display's two lines above the two integer keypad rows. */
public final class MainActivity extends ComponentActivity {
    public CalculatorViewModel viewModel;
    public TextView expression;
    public TextView result;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A new view model per creation; as the tests show, it restores the saved session from
        // preferences.
        viewModel = new CalculatorViewModel(new AppContext(this), new HistoryStore(this));
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        expression = line(root, 28);
        result = line(root, 22);
        ComposerState composer = new ComposerState(this);
        // kind 0 and 1 go to OperatorKeys, one row each, with one composer shared by both.
        for (int kind = 0; kind < 2; kind++) {
            LinearLayout row = new LinearLayout(this);
            root.addView(row);
            new OperatorKeys(viewModel, TextUnits.sp(18), kind).invoke(new KeyRowScope(row), composer, 0);
        }
        setContentView(root);
        // Draws the current value first, so the lines are filled before any change arrives.
        show(viewModel.display.getValue());
        viewModel.display.observe(display -> {
            show(display);
            return Unit.INSTANCE;
        });
        getFullyDrawnReporter().reportFullyDrawn();
    }

    private TextView line(LinearLayout root, float size) {
        TextView view = new TextView(this);
        view.setGravity(Gravity.END);
        view.setTextSize(size);
        root.addView(view);
        return view;
    }

    /** The expression; then the error's name, else the result, else the preview. */
    private void show(Object value) {
        DisplayState display = (DisplayState) value;
        CalcState state = display.state;
        expression.setText(ExpressionTokenizer.joinTokens(state.tokens));
        // An error beats a result, which beats the preview; a null preview leaves the line empty.
        result.setText(state.error != null ? state.error.name() : state.result != null ? state.result : display.preview);
    }
}
