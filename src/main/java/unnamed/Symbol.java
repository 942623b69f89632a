package unnamed;

/** A token with a fixed text. */
public interface Symbol extends Token {
    /**
     * The text shown in expressions and joined by JoinTransform.
     */
    String getText();
}
