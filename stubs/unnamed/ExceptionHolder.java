// Stand-in for Kotlin's Result.Failure: a caught exception held as a value.
package unnamed;

public final class ExceptionHolder {
    public final Throwable exception;

    public ExceptionHolder(Throwable exception) {
        this.exception = exception;
    }
}
