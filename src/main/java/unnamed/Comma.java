package unnamed;

public final class Comma implements Symbol {
    public static final Comma INSTANCE = new Comma();

    public String getText() {
        return ",";
    }
}
