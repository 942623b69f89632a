package unnamed;

public final class LeftParen implements Symbol {
    public static final LeftParen instance = new LeftParen();

    public String getText() {
        return "(";
    }
}
