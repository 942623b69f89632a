// Stand-in for the Kotlin runtime's precondition failures (require, index and range checks).
package unnamed;

public final class Failures {
    public static void argumentError(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void indexError(String message) {
        throw new IndexOutOfBoundsException(message);
    }

    public static void rangeError(String message) {
        throw new IllegalArgumentException(message);
    }
}
