/*
 * A leaf holding a literal; its value ignores the angle unit.
 */
package unnamed;

import java.math.BigDecimal;

public final class NumberExpr implements Expr {
    public final BigDecimal value;

    public NumberExpr(BigDecimal value) {
        this.value = value;
    }

    @Override
    public BigDecimal evaluate(AngleUnit angle) {
        return value;
    }
}
