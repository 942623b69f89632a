/*
 * A shared comma symbol; there is one instance, compared by identity.
 */
package unnamed;

public final class Comma implements Symbol {
    public static final Comma INSTANCE = new Comma();

    @Override
    public String getText() {
        return ",";
    }
}
