package unnamed;

/**
 * Unchecked carrier of a MathError, whose message is its name.
 */
public final class MathException extends RuntimeException {
    public final MathError error;

    public MathException(MathError error) {
        super(error.name());
        this.error = error;
    }
}
