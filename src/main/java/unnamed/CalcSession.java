/*
 * Editing operations on the live session. Each edit builds a new CalcState through CalcState.copy
 * and stores it back in state, so callers must read state again after an edit. Tokens go in at the
 * cursor, which then moves one past them. The parenthesis key asks unclosedParens to choose
 * between opening and closing.
 */
package unnamed;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/** The live session: its state, the last decimal answer and the display precision. */
public final class CalcSession {
    public CalcState state;
    public BigDecimal ans;
    public int precision;

    /** Parentheses opened before end and not closed; prefix functions open one. */
    public int unclosedParens(int end) {
        int open = 0;
        for (int i = 0; i < end; i++) {
            Object t = state.tokens.get(i);
            // A prefix function token carries its own "(", so it counts as an opener; sin( 3 )
            // gives 1 − 1 = 0.
            if (t == LeftParen.instance || t instanceof PrefixOperator) {
                open++;
            } else if (t == RightParen.instance) {
                open--;
            }
        }
        // Goes negative when more ")" than openers come before end.
        return open;
    }

    public long bitWidth() {
        return state.wordConfig.size.bits;
    }

    /** True for a bare number or nothing: no operator of any kind. */
    public static boolean isBlankTokens(List tokens) {
        for (Object t : tokens) {
            if (t instanceof Operator || t instanceof PrefixOperator || t instanceof PostfixOperator) {
                return false;
            }
        }
        return true;
    }

    /** AC: keeps mode, angle, locked, base and word config. */
    public void clear() {
        // Mask 961 sets bits 0, 6, 7, 8 and 9; tokens become empty, the cursor 0, and result,
        // previous, error and result value null.
        state = CalcState.copy(state, null, EmptyItems.INSTANCE, 0, null, null, null, null, false, null, null, null, 961);
    }

    public void insert(Token token) {
        ArrayList tokens = new ArrayList(state.tokens);
        tokens.add(state.cursor, token);
        // Mask 2001 keeps mode, previous, angle, locked, base, word config and result value, so
        // any insertion drops the shown result and the error.
        state = CalcState.copy(state, null, tokens, state.cursor + 1, null, null, null, null, false, null, null, null, 2001);
    }

    /** ")" when a parenthesis is open and the token before the cursor ends an operand, else "(". */
    public void parenthesis() {
        int c = state.cursor;
        Object t = c > 0 ? state.tokens.get(c - 1) : null;
        boolean operandEnd = t instanceof DigitToken || t == DecimalPointToken.instance || t instanceof FunctionSymbols
                || t == RightParen.instance || t instanceof PostfixOperator;
        // With tokens 2×(3 and the cursor at 4, the digit 3 ends an operand and one paren is open,
        // so ")" goes in; right after × it is "(".
        insert(operandEnd && unclosedParens(c) > 0 ? RightParen.instance : LeftParen.instance);
    }
}
