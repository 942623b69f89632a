/*
 * Unary minus over its operand's value; the tests give −2^2 as −4.
 */
package unnamed;

import java.math.BigDecimal;

public final class NegateExpr implements Expr {
    public final Expr operand;

    public NegateExpr(Expr operand) {
        this.operand = operand;
    }

    @Override
    public BigDecimal evaluate(AngleUnit angle) {
        return operand.evaluate(angle).negate();
    }
}
