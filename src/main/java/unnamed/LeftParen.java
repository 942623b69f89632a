/*
 * One shared instance stands for an opening parenthesis, whose text is "(".
 */
package unnamed;

public final class LeftParen implements Symbol {
    public static final LeftParen instance = new LeftParen();

    @Override
    public String getText() {
        return "(";
    }
}
