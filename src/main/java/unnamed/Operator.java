/*
 * From Mod on, texts carry surrounding spaces, so F, F, And, 0, F join to "FF AND 0F"; VALUES
 * wraps every constant.
 */
package unnamed;

/** Binary operators; the tokenizer splits them by ordinal (up to Root: case-sensitive table). */
public enum Operator implements Symbol {
    Plus("+"), Minus("−"), Times("×"), Divide("÷"), Power("^"), Root("√"), Mod(" mod "), And(" AND "), Or(" OR "), Xor(" XOR "), Shl(" << "), Shr(" >> ");

    public static final TokenIterable VALUES = new TokenIterable(values());
    public final String text;

    Operator(String text) {
        this.text = text;
    }

    @Override
    public String getText() {
        return text;
    }
}
