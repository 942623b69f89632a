/*
 * getText ignores which constant it is, so all give "%".
 */
package unnamed;

public enum PostfixOperator implements Symbol {
    Percent;

    @Override
    public String getText() {
        return "%";
    }
}
