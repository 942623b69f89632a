/*
 * Constants that are Symbols with display text; Ans stands for the last decimal answer, so Ans×2
 * after 6×7 gives 84.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

/** The named constants; FUNCTIONS lists the postfix functions. */
public enum FunctionSymbols implements Symbol {
    Pi("π"), E("e"), Ans("Ans");

    /**
     * Follows PostfixOperator's constants, whose only value is Percent.
     */
    public static final List FUNCTIONS = Arrays.asList(PostfixOperator.values());
    public final String text;

    FunctionSymbols(String text) {
        this.text = text;
    }

    @Override
    public String getText() {
        return text;
    }
}
