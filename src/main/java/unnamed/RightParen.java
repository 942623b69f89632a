package unnamed;

/**
 * The one shared ")" symbol, compared by identity when counting open parentheses.
 */
public final class RightParen implements Symbol {
    public static final RightParen instance = new RightParen();

    @Override
    public String getText() {
        return ")";
    }
}
