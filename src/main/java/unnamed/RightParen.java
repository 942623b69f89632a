package unnamed;

public final class RightParen implements Symbol {
    public static final RightParen instance = new RightParen();

    public String getText() {
        return ")";
    }
}
