/*
 * Applies a prefix function to its evaluated argument, picking the math routine by the function's
 * ordinal.
 */
package unnamed;

import java.math.BigDecimal;

public final class FunctionExpr implements Expr {
    public final PrefixOperator function;
    public final Expr argument;

    public FunctionExpr(PrefixOperator function, Expr argument) {
        this.function = function;
        this.argument = argument;
    }

    @Override
    public BigDecimal evaluate(AngleUnit angle) {
        BigDecimal x = argument.evaluate(angle);
        int n = function.ordinal();
        // Relies on PrefixOperator order: ordinals 0–2 are Sin, Cos, Tan, as in TrigFunction, and
        // 3–5 their inverses, found by subtracting 3.
        if (n < 3) {
            return BigDecimalMath.trig(TrigFunction.values()[n], x, angle);
        }
        if (n < 6) {
            return BigDecimalMath.inverseTrig(TrigFunction.values()[n - 3], x, angle);
        }
        // Only Log, Ln and Not remain; Not has no decimal meaning, and zero or negatives have no
        // real logarithm.
        if (function == PrefixOperator.Not || x.signum() <= 0) {
            throw new MathException(MathError.NotReal);
        }
        // Computed in double; Ln is log10(x)×ln10, so ln(e) is 0.4343×2.3026 ≈ 1.
        BigDecimal log = BigDecimalMath.fromDouble(Math.log10(x.doubleValue()));
        return function == PrefixOperator.Ln ? BigDecimalMath.multiplySafe(log, BigDecimalMath.ln10) : log;
    }
}
