/*
 * The one shared decimal point symbol, compared by identity.
 */
package unnamed;

public final class DecimalPointToken implements Symbol {
    public static final DecimalPointToken instance = new DecimalPointToken();

    @Override
    public String getText() {
        return ".";
    }
}
