/*
 * Keypad helpers: telling which tokens begin an operand, and reading localized strings through the
 * composer's context.
 */
package unnamed;

public final class CalcUtils {
    /** A token that starts an operand: digit, point, constant, prefix function or "(". */
    public static boolean isImplicitOperand(Token t) {
        return t instanceof DigitToken || t == DecimalPointToken.instance || t instanceof FunctionSymbols || t instanceof PrefixOperator
                || t == LeftParen.instance;
    }

    public static String localizedString(int id, ComposerState composer) {
        // id must be a string resource; getString throws for an id it cannot find.
        return composer.context.getString(id);
    }
}
