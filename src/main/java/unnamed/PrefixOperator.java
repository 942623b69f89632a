/*
 * Order matters: FunctionExpr maps ordinals 0–5 onto trig and inverse trig and treats later ones
 * as logarithms or NOT.
 */
package unnamed;

/** Functions written before their argument; each opens a parenthesis. */
public enum PrefixOperator implements Symbol {
    Sin("sin("), Cos("cos("), Tan("tan("), Asin("asin("), Acos("acos("), Atan("atan("), Log("log("), Ln("ln("), Not("NOT(");

    public static final TokenIterable VALUES = new TokenIterable(values());
    public final String text;

    PrefixOperator(String text) {
        this.text = text;
    }

    @Override
    public String getText() {
        return text;
    }
}
