/*
 * Evaluates a token list by handing it, with two context values, to ExpressionParser, then demands
 * that the parser consumed every token. The constructor fixes which method is valid: format and
 * base feed evaluateInt, angle and last answer feed evaluateDecimal.
 */
package unnamed;

import java.math.BigDecimal;
import java.util.List;

/** Runs the token parsers: integers in programmer mode, an Expr tree in decimal mode. */
public final class Evaluator {
    /**
     * Hold format and base, or angle and answer, depending on the constructor used.
     */
    private final Object first;
    private final Object second;

    public Evaluator(IntegerFormat format, NumberBase base) {
        first = format;
        second = base;
    }

    public Evaluator(AngleUnit angle, BigDecimal ans) {
        first = angle;
        second = ans;
    }

    public long evaluateInt(List tokens) {
        ExpressionParser parser = new ExpressionParser(new EventSource(first, second), tokens);
        long value = parser.parseBitwise();
        checkEnd(parser);
        return value;
    }

    public BigDecimal evaluateDecimal(List tokens) {
        ExpressionParser parser = new ExpressionParser(new EventSource(first, second), tokens, (byte) 0);
        Expr tree = parser.parseExpression();
        checkEnd(parser);
        // Casts first to AngleUnit, so this must be an angle-and-answer evaluator; the tree's
        // value is rounded once more before it is returned.
        return BigDecimalMath.roundToContext(tree.evaluate((AngleUnit) first));
    }

    private static void checkEnd(ExpressionParser parser) {
        // Any token left unread means the expression was not complete, and is reported as
        // Incomplete.
        if (parser.peekToken() != null) {
            throw new MathException(MathError.Incomplete);
        }
    }
}
