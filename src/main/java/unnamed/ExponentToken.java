/*
 * The shared "E" symbol of scientific notation, as in 1.5E3 = 1500.
 */
package unnamed;

public final class ExponentToken implements Symbol {
    public static final ExponentToken instance = new ExponentToken();

    @Override
    public String getText() {
        return "E";
    }
}
