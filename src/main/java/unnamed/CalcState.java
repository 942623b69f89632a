/*
 * Immutable snapshot of the calculator: mode, tokens and cursor, shown result and previous
 * expression, error, angle, lock flag, base, integer word format and last integer result. Nothing
 * mutates a state; copy builds a new one, taking each field from the old state or from its
 * argument as a bit mask says. Editing code always replaces the whole object, so a held reference
 * never changes underneath its holder.
 */
package unnamed;

import java.util.List;

/**
 * The calculator's state. A mask's bit i stands for the i-th field in declaration order: set means
 * the default (constructor) or the old value (copy).
 */
public final class CalcState {
    public final CalcMode mode;
    public final List tokens;
    public final int cursor;
    public final String result;
    public final String previous;
    public final MathError error;
    public final AngleUnit angle;
    public final boolean locked;
    public final NumberBase base;
    public final IntegerFormat wordConfig;
    /**
     * Boxed so it can be null when there is no integer result; after FF AND 0F it holds 15.
     */
    public final Long resultValue;

    private CalcState(CalcMode mode, List tokens, int cursor, String result, String previous, MathError error, AngleUnit angle,
                      boolean locked, NumberBase base, IntegerFormat wordConfig, Long resultValue) {
        this.mode = mode;
        this.tokens = tokens;
        this.cursor = cursor;
        this.result = result;
        this.previous = previous;
        this.error = error;
        this.angle = angle;
        this.locked = locked;
        this.base = base;
        this.wordConfig = wordConfig;
        this.resultValue = resultValue;
    }

    /**
     * Bits 5 and 7 are never read here, so a new state always has no error and is unlocked; mask
     * 2047 gives Standard, empty tokens, cursor 0, Degrees, Dec and signed QWord.
     */
    public CalcState(CalcMode mode, List tokens, int cursor, String result, String previous, AngleUnit angle, NumberBase base,
                     IntegerFormat wordConfig, Long resultValue, int mask) {
        this(on(mask, 0) ? CalcMode.Standard : mode, on(mask, 1) ? EmptyItems.INSTANCE : tokens, on(mask, 2) ? 0 : cursor,
                on(mask, 3) ? null : result, on(mask, 4) ? null : previous, null, on(mask, 6) ? AngleUnit.Degrees : angle, false,
                on(mask, 8) ? NumberBase.Dec : base, on(mask, 9) ? new IntegerFormat(WordSize.QWord, true) : wordConfig,
                on(mask, 10) ? null : resultValue);
    }

    /**
     * Arguments under a set bit are ignored, so callers pass null, 0 or false there; mask 2015
     * sets every bit except 5 and so replaces only the error.
     */
    public static CalcState copy(CalcState s, CalcMode mode, List tokens, int cursor, String result, String previous, MathError error,
                                 AngleUnit angle, boolean locked, NumberBase base, IntegerFormat wordConfig, Long resultValue, int mask) {
        return new CalcState(on(mask, 0) ? s.mode : mode, on(mask, 1) ? s.tokens : tokens, on(mask, 2) ? s.cursor : cursor,
                on(mask, 3) ? s.result : result, on(mask, 4) ? s.previous : previous, on(mask, 5) ? s.error : error,
                on(mask, 6) ? s.angle : angle, on(mask, 7) ? s.locked : locked, on(mask, 8) ? s.base : base,
                on(mask, 9) ? s.wordConfig : wordConfig, on(mask, 10) ? s.resultValue : resultValue);
    }

    private static boolean on(int mask, int bit) {
        // Shifts the wanted bit down and keeps the lowest; only bits 0 to 10 are ever asked for.
        return (mask >> bit & 1) != 0;
    }

    public boolean isLocked() {
        return locked;
    }

    public boolean isProgrammer() {
        return mode == CalcMode.Programmer;
    }
}
