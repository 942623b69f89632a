/*
 * Symbols that stand for a value alone: π, e, Ans and the exponent E.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public final class ConstantSymbols {
    public static final List CONSTANTS = Arrays.asList(FunctionSymbols.Pi, FunctionSymbols.E, FunctionSymbols.Ans, ExponentToken.instance);
}
