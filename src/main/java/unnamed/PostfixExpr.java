/*
 * Wraps an operand with a postfix operator; op is not consulted when evaluating, and 50% gives
 * 0.5.
 */
package unnamed;

import java.math.BigDecimal;

public final class PostfixExpr implements Expr {
    public final PostfixOperator op;
    public final Expr operand;

    public PostfixExpr(PostfixOperator op, Expr operand) {
        this.op = op;
        this.operand = operand;
    }

    /** Percent, the only postfix operator, divides by a hundred. */
    @Override
    public BigDecimal evaluate(AngleUnit angle) {
        return BigDecimalMath.divideSafe(operand.evaluate(angle), BigDecimalMath.hundred);
    }
}
