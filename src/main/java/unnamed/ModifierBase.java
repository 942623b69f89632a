/*
 * Static helpers for number display, clamping and pointer transitions, on a class that modifier
 * elements extend.
 */
package unnamed;

import java.math.BigDecimal;
import java.math.MathContext;

/** Base of modifier elements; also holds small helpers. */
public class ModifierBase {
    /** Rounds to digits significant digits; plain while the exponent lies in -6..digits-1, else 1.5E+20 form. */
    public static String formatDecimal(BigDecimal value, int digits) {
        BigDecimal r = value.round(new MathContext(digits)).stripTrailingZeros();
        // Exponent of the leading digit: 1.26765060023E+30 has precision 12 and scale −19, giving
        // 30, which is not below 12, so scientific form.
        int exponent = r.precision() - r.scale() - 1;
        return exponent >= -6 && exponent < digits ? r.toPlainString() : r.toString();
    }

    public static int coerceIn(int value, int min, int max) {
        // When min exceeds max the result is min.
        return Math.max(min, Math.min(value, max));
    }

    public static boolean isStarting(PointerInfo p) {
        // True only on the pass where the pointer goes down; isEnding is the pass where it comes
        // up.
        return p.pressed && !p.previousPressed;
    }

    public static boolean isEnding(PointerInfo p) {
        return !p.pressed && p.previousPressed;
    }
}
