/*
 * Decimal helpers built on BigDecimal: results are rounded to 34 significant digits (HALF_EVEN),
 * intermediates use 50, and values taken from doubles are first cut to 15. Results pass through
 * roundToContext, which throws TooLarge at or above 1E10000 and flushes nonzero magnitudes below
 * 1E-10000 to zero. Powers, roots and trig use exact or high-precision paths where they can, and
 * otherwise fall back to double arithmetic through fromDouble and tenPow. Failures are raised as
 * MathException with a MathError code.
 */
package unnamed;

import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;

public abstract class BigDecimalMath {

    // Contexts

    public static final MathContext defaultContext =
            new MathContext(34, RoundingMode.HALF_EVEN);

    /**
     * Carries 16 guard digits beyond defaultContext for intermediates such as pi/180, Newton
     * steps, integer powers and radian reduction, so the final 34-digit rounding absorbs their
     * error.
     */
    public static final MathContext highPrecisionContext =
            new MathContext(50, RoundingMode.HALF_EVEN);

    /**
     * Cuts double-derived values to 15 digits, roughly what a double holds, which drops binary
     * noise: new BigDecimal(0.1) has a long tail but rounds to 0.1000…, which strips to 0.1.
     */
    public static final MathContext shortContext =
            new MathContext(15, RoundingMode.HALF_EVEN);

    // Constants

    public static final BigDecimal pi =
            new BigDecimal("3.14159265358979323846264338327950288419716939937510");

    public static final BigDecimal euler =
            new BigDecimal("2.71828182845904523536028747135266249775724709369995");

    public static final BigDecimal ln10 =
            new BigDecimal("2.30258509299404568401799145468436420760110148862877");

    public static final BigDecimal tau =
            pi.multiply(new BigDecimal(2));

    public static final BigDecimal piOver180 =
            pi.divide(new BigDecimal(180), highPrecisionContext);

    public static final BigDecimal hundred =
            new BigDecimal(100);

    // Limits

    public static final BigDecimal overflowLimit =
            BigDecimal.ONE.scaleByPowerOfTen(10_000);

    /**
     * Together with overflowLimit this bounds results: magnitudes at or above 1E10000 overflow,
     * and nonzero ones below 1E-10000 become zero.
     */
    public static final BigDecimal underflowLimit =
            BigDecimal.ONE.scaleByPowerOfTen(-10_000);

    // Rounding helpers

    public static BigDecimal roundToContext(BigDecimal value) {
        BigDecimal abs = value.abs();

        // Overflow is tested before the flush, and exact zero fails the signum test, so zero
        // reaches the rounding unchanged. For example, 5E-10001 returns ZERO and 1E10000 throws
        // TooLarge.
        if (abs.compareTo(overflowLimit) >= 0)
            throw new MathException(MathError.TooLarge);

        if (abs.signum() != 0 && abs.compareTo(underflowLimit) < 0)
            return BigDecimal.ZERO;

        return value.round(defaultContext);
    }

    public static BigDecimal divideSafe(BigDecimal a, BigDecimal b) {
        // Rejected up front because BigDecimal.divide would throw ArithmeticException on a zero
        // divisor rather than MathException.
        if (b.signum() == 0)
            throw new MathException(MathError.DivideByZero);

        // The context stops non-terminating quotients such as 1/3 from throwing; they end at 34
        // digits.
        BigDecimal result = a.divide(b, defaultContext);
        return roundToContext(result);
    }

    public static BigDecimal multiplySafe(BigDecimal a, BigDecimal b) {
        BigDecimal result = a.multiply(b, defaultContext);
        return roundToContext(result);
    }

    // Conversion helpers

    public static boolean isInteger(BigDecimal value) {
        // Zero counts as an integer whatever its scale, and a non-positive scale means there are
        // no fraction digits. Otherwise trailing zeros decide: 3.00 is an integer and 2.50 is not.
        if (value.signum() == 0) return true;
        if (value.scale() <= 0) return true;
        return value.stripTrailingZeros().scale() <= 0;
    }

    public static BigDecimal fromDouble(double value) {
        if (Double.isNaN(value))
            throw new MathException(MathError.NotReal);

        if (Double.isInfinite(value))
            throw new MathException(MathError.TooLarge);

        // -0.0 compares equal to 0.0, so both become ZERO.
        if (value == 0.0) return BigDecimal.ZERO;

        return roundToContext(
                new BigDecimal(value)
                        .round(shortContext)
                        .stripTrailingZeros()
        );
    }

    /**
     * Gives the power of ten of the leading digit: 1234.5 (precision 5, scale 1) gives 3, and
     * 0.0042 (precision 2, scale 4) gives -3.
     */
    public static int adjustedExponent(BigDecimal value) {
        return value.precision() - value.scale() - 1;
    }

    // Square root

    public static BigDecimal squareRoot(BigDecimal value) {
        if (value.signum() < 0)
            throw new MathException(MathError.NotReal);

        if (value.signum() == 0) return BigDecimal.ZERO;

        int exponent = adjustedExponent(value);

        // Rounds an odd exponent down to even, so scaled lies in [1, 100) and the root's exponent
        // is exactly half. For example, 2000 has exponent 3, which becomes 2; scaled is 20, its
        // root is about 4.4721, and one shift right gives 44.721. An exponent of -3 becomes -4.
        if (exponent % 2 != 0) {
            exponent--;
        }

        BigDecimal scaled = value.movePointLeft(exponent);
        BigDecimal x = new BigDecimal(Math.sqrt(scaled.doubleValue()));
        BigDecimal two = new BigDecimal(2);

        // Newton's step x = (x + scaled/x)/2 starts from a seed of about 16 digits; each step
        // roughly doubles the correct digits, and every step runs at 50 digits.
        for (int i = 0; i < 8; i++) {
            x = x.add(scaled.divide(x, highPrecisionContext))
                    .divide(two, highPrecisionContext);
        }

        // Stripping trailing zeros lets exact roots such as the root of 4 come out as 2.
        BigDecimal result =
                x.movePointRight(exponent / 2)
                        .round(defaultContext)
                        .stripTrailingZeros();

        return roundToContext(result);
    }

    // 10^x

    public static BigDecimal tenPow(double exponent) {
        if (Double.isNaN(exponent))
            throw new MathException(MathError.NotReal);

        // Infinities land in these tests too: positive infinity overflows and negative infinity
        // falls to zero.
        if (exponent > 10_000)
            throw new MathException(MathError.TooLarge);

        if (exponent < -10_000)
            return BigDecimal.ZERO;

        // floor keeps frac in [0, 1), so 10^frac lies in [1, 10). For example, -2.5 splits into -3
        // and 0.5, giving about 3.16228 × 10^-3.
        double whole = Math.floor(exponent);
        double frac = exponent - whole;

        BigDecimal result =
                new BigDecimal(Math.pow(10.0, frac))
                        .round(shortContext)
                        .scaleByPowerOfTen((int) whole)
                        .stripTrailingZeros();

        return roundToContext(result);
    }

    // Power of a positive base

    public static BigDecimal powPositive(BigDecimal base, BigDecimal exponent) {

        double d = base.doubleValue();

        boolean fastPathPossible =
                d > 0 &&
                        Math.abs(d) <= Double.MAX_VALUE &&
                        Math.abs(Math.pow(d, exponent.doubleValue())) <= Double.MAX_VALUE;

        if (fastPathPossible) {
            double val = Math.pow(d, exponent.doubleValue());

            if (val != 0 && Math.abs(Math.log10(val)) < 300) {
                return fromDouble(val);
            }
        }

        // Otherwise the power is taken through logarithms, with log10(base) = exp +
        // log10(mantissa) and mantissa in [1, 10). For example, 1E400 squared has no double value,
        // so log10 is 400, twice that is 800, and tenPow returns 1E800.
        int exp = adjustedExponent(base);
        double mantissa = base.movePointLeft(exp).doubleValue();

        double log10 = exp + Math.log10(mantissa);
        double logPower = log10 * exponent.doubleValue();

        return tenPow(logPower);
    }

    // General power

    public static BigDecimal power(BigDecimal base, BigDecimal exp) {

        if (exp.signum() == 0)
            return BigDecimal.ONE;

        // Zero to a negative power throws DivideByZero; zero to a positive power is zero.
        if (base.signum() == 0) {
            if (exp.signum() < 0)
                throw new MathException(MathError.DivideByZero);
            return BigDecimal.ZERO;
        }

        // Fast integer path (high precision)
        if (isInteger(exp)) {

            // Estimated number of decimal digits of the result
            BigDecimal absBase = base.abs();
            // Estimates the result's digit count as |log10|base|| × |exp|. Above 10050 the result
            // is out of range: it overflows if it grows (|base| > 1 with a positive exp, or |base|
            // < 1 with a negative one) and is zero otherwise. For example, 0.5^-40000 estimates
            // about 12041 and throws TooLarge.
            int baseExponent = adjustedExponent(absBase);
            double log10 = Math.abs(Math.log10(absBase.movePointLeft(baseExponent).doubleValue()) + baseExponent) *
                    Math.abs(exp.doubleValue());

            if (log10 > 10050.0) {
                boolean resultBig = exp.signum() > 0 ? base.abs().compareTo(BigDecimal.ONE) > 0 : base.abs().compareTo(BigDecimal.ONE) < 0;

                if (resultBig)
                    throw new MathException(MathError.TooLarge);

                return BigDecimal.ZERO;
            }

            // Up to |exp| 9999 the power is computed by exact multiplication at 50 digits, and
            // negative exponents take the reciprocal at 34 digits. intValueExact accepts a value
            // like 3.00 because isInteger ruled out a fraction. Larger integer exponents that pass
            // the estimate fall through to the logarithm paths.
            if (exp.abs().compareTo(new BigDecimal(9999)) <= 0) {

                int exponent = exp.intValueExact();
                BigDecimal abs = base.pow(Math.abs(exponent), highPrecisionContext);

                BigDecimal result = exponent < 0
                        ? BigDecimal.ONE.divide(abs, defaultContext)
                        : abs.round(defaultContext);

                return roundToContext(result);
            }
        }

        // Negative base
        if (base.signum() < 0) {

            // A negative base has a real power only for integer exponents.
            if (!isInteger(exp))
                throw new MathException(MathError.NotReal);

            // The lowest bit of the integer part gives the parity, so (-2)^3 becomes -(2^3) = -8.
            boolean odd = exp.toBigInteger().testBit(0);

            BigDecimal magnitude = powPositive(base.negate(), exp);

            return odd ? magnitude.negate() : magnitude;
        }

        // Positive base
        return powPositive(base, exp);
    }

    // Nth root

    public static BigDecimal nthRoot(BigDecimal root, BigDecimal value) {

        if (root.signum() == 0)
            throw new MathException(MathError.NotReal);

        // compareTo also matches 2.0; a negative value then raises NotReal from squareRoot.
        if (root.compareTo(new BigDecimal(2)) == 0)
            return squareRoot(value);

        if (value.signum() < 0) {

            // A negative value has a real root only for odd integer roots, computed as the negated
            // root of its magnitude: the cube root of -27 is -(27^(1/3)).
            if (!isInteger(root) || !root.toBigInteger().testBit(0))
                throw new MathException(MathError.NotReal);

            return nthRoot(root, value.negate()).negate();
        }

        if (value.signum() == 0) {

            // A negative root of zero means dividing by zero.
            if (root.signum() < 0)
                throw new MathException(MathError.DivideByZero);

            return BigDecimal.ZERO;
        }

        // Universal: x^(1/n)
        BigDecimal exponent =
                BigDecimal.ONE.divide(root, defaultContext);

        // powPositive goes through double, so the raw root carries about 15 digits and can land
        // slightly off an exact answer.
        BigDecimal rawResult = powPositive(value, exponent);

        // Clean integer-style results
        if (isInteger(root) && root.signum() > 0 &&
                root.compareTo(new BigDecimal(64)) <= 0) {
            // For positive integer roots up to 64, the raw value rounded to 12 digits is returned
            // when raising it back to the root reproduces value exactly; compareTo ignores scale.
            // For example, the cube root of 27 gives 3.
            BigDecimal clean = rawResult
                    .round(new MathContext(12))
                    .stripTrailingZeros();

            if (clean.pow(root.intValueExact(), defaultContext)
                    .compareTo(value) == 0) {
                return clean;
            }
        }

        return rawResult;
    }

    // Trig

    public static double clampNearZero(double value, BigDecimal angle) {
        // Treats a sine or cosine below 1e-15 as zero unless the angle itself is within 1E-6 of
        // zero. So the sine of pi radians gives 0, while sin(1E-20) keeps its value.
        return Math.abs(value) < 1e-15 && angle.abs().compareTo(new BigDecimal("1E-6")) > 0
                ? 0.0 : value;
    }

    public static BigDecimal trig(TrigFunction function, BigDecimal angle, AngleUnit unit) {
        double radians;

        if (unit == AngleUnit.Degrees) {

            // remainder keeps the dividend's sign, so -90 stays -90 and the add below turns it
            // into 270, keeping the angle in [0, 360).
            BigDecimal normalized =
                    angle.remainder(new BigDecimal(360));

            if (normalized.signum() < 0)
                normalized = normalized.add(new BigDecimal(360));

            // Multiples of 90 are answered exactly from quadrant tables for sine, cosine and
            // tangent. For example, 270 is quadrant 3: sine -1, cosine 0, tangent Undefined.
            if (normalized.remainder(new BigDecimal(90)).signum() == 0) {
                int quadrant =
                        normalized.divide(new BigDecimal(90))
                                .intValueExact() % 4;

                switch (function.ordinal()) {
                    case 0:
                        return new BigDecimal(new int[]{ 0, 1, 0, -1 }[quadrant]);
                    case 1:
                        return new BigDecimal(new int[]{ 1, 0, -1, 0 }[quadrant]);
                    case 2:
                        if (quadrant % 2 == 1)
                            throw new MathException(MathError.Undefined);
                        return BigDecimal.ZERO;
                    default:
                        Unreachable.fail();
                        return null;
                }
            }

            // Other degree angles are converted to radians at 50 digits before narrowing to
            // double.
            radians = normalized
                    .multiply(piOver180, highPrecisionContext)
                    .doubleValue();

        } else {

            // Radians are reduced modulo tau at 50 digits first, so large angles keep their
            // accuracy once narrowed to double.
            radians = angle
                    .remainder(tau, highPrecisionContext)
                    .doubleValue();
        }

        double s = clampNearZero(Math.sin(radians), angle);
        double c = clampNearZero(Math.cos(radians), angle);

        switch (function.ordinal()) {
            case 0:
                return fromDouble(s);
            case 1:
                return fromDouble(c);
            case 2:
                // Tangent is undefined only where the clamped cosine is exactly zero.
                if (c == 0)
                    throw new MathException(MathError.Undefined);
                return fromDouble(s / c);
            default:
                Unreachable.fail();
                return null;
        }
    }

    // Inverse Trig

    public static BigDecimal inverseTrig(TrigFunction function,
                                         BigDecimal value,
                                         AngleUnit unit) {

        // Domain check for sin / cos
        if (function != TrigFunction.Tan &&
                value.abs().compareTo(BigDecimal.ONE) > 0)
            throw new MathException(MathError.NotReal);

        double x = value.doubleValue();
        double result;

        switch (function.ordinal()) {

            case 0:
                result = Math.asin(x);
                break;

            case 1:
                result = Math.acos(x);
                break;

            case 2:
                result = Math.atan(x);
                break;

            default:
                Unreachable.fail();
                return null;
        }

        // asin, acos and atan return radians; degrees are converted before fromDouble's 15-digit
        // rounding.
        if (unit == AngleUnit.Degrees) {
            result = Math.toDegrees(result);
        }

        return fromDouble(result);
    }


}
