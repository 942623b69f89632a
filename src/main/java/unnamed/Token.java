package unnamed;

/** Any item of an expression. */
public interface Token {
}
