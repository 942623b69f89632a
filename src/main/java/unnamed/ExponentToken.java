package unnamed;

public final class ExponentToken implements Symbol {
    public static final ExponentToken instance = new ExponentToken();

    public String getText() {
        return "E";
    }
}
