/*
 * One binary operation node: it evaluates the left operand, then the right, in the same angle
 * unit, and combines them through BigDecimalMath.
 */
package unnamed;

import java.math.BigDecimal;

public final class BinaryExpr implements Expr {
    public final Operator op;
    public final Expr left;
    public final Expr right;

    public BinaryExpr(Operator op, Expr left, Expr right) {
        this.op = op;
        this.left = left;
        this.right = right;
    }

    @Override
    public BigDecimal evaluate(AngleUnit angle) {
        BigDecimal a = left.evaluate(angle);
        BigDecimal b = right.evaluate(angle);
        switch (op) {
            // Only sums and differences are rounded here; the other cases leave their precision to
            // the BigDecimalMath routine they call.
            case Plus: return BigDecimalMath.roundToContext(a.add(b));
            case Minus: return BigDecimalMath.roundToContext(a.subtract(b));
            case Times: return BigDecimalMath.multiplySafe(a, b);
            case Divide: return BigDecimalMath.divideSafe(a, b);
            case Power: return BigDecimalMath.power(a, b);
            case Root: return BigDecimalMath.nthRoot(a, b);
            // Mod and the bitwise operators have no decimal case, so a tree holding one throws
            // with the operator's name.
            default: throw new IllegalStateException(op.name());
        }
    }
}
