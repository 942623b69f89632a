/*
 * Maps a token to its display text; any token that is not a digit must be a Symbol.
 */
package unnamed;

/** A token's text; a digit's character. */
public final class JoinTransform implements Function {
    public final int kind;

    public JoinTransform(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object token) {
        return token instanceof DigitToken ? String.valueOf(((DigitToken) token).digit) : ((Symbol) token).getText();
    }
}
