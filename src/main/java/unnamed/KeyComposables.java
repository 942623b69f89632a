/*
 * Builds each key as a Button: label and spoken description, colours from its KeyStyle, selected
 * state and optional text size, then adds it to the row held by the modifier. Every call makes and
 * attaches a new view, so calling it twice adds two keys. The click listener calls onClick each
 * time the key is pressed.
 */
package unnamed;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.TypedValue;
import android.widget.Button;
import android.widget.LinearLayout;

/** The keypad's key: an android Button added to its row. */
public final class KeyComposables {
    /** Each key takes an equal share of its row. */
    public static ModifierChain cellModifier(KeyRowScope row) {
        // A weight of 1 with zero width, used when the key is added, makes a row's keys share its
        // width equally.
        return new ModifierChain(row, 1f);
    }

    /** fontSize is a packed TextUnits.sp value, 0 for the default; changed and defaults are composer bookkeeping. */
    public static void key(String text, KeyCallback onClick, ModifierChain modifier, KeyStyle style, String description,
            boolean active, long fontSize, ComposerState composer, int changed, int defaults) {
        Button button = new Button(composer.context);
        button.setText(text);
        button.setAllCaps(false);
        button.setContentDescription(description);
        button.setTextColor(0xFFFFFFFF);
        StateListDrawable background = new StateListDrawable();
        // The first matching entry wins, so pressed and selected come before the empty state set,
        // which matches anything.
        background.addState(new int[] {android.R.attr.state_pressed}, new ColorDrawable(style.pressedColor));
        background.addState(new int[] {android.R.attr.state_selected}, new ColorDrawable(style.pressedColor));
        background.addState(new int[0], new ColorDrawable(style.color));
        button.setBackground(background);
        button.setSelected(active);
        if (fontSize != 0L) {
            // Only the low 32 bits are read as float bits; the cast drops the rest.
            button.setTextSize(TypedValue.COMPLEX_UNIT_SP, Float.intBitsToFloat((int) fontSize));
        }
        button.setOnClickListener(view -> onClick.onClick());
        modifier.scope.row.addView(button, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, modifier.weight));
    }
}
