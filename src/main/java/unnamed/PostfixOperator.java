package unnamed;

public enum PostfixOperator implements Symbol {
    Percent;

    public String getText() {
        return "%";
    }
}
