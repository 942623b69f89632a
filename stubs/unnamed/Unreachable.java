// Stand-in for the Kotlin runtime's failure for code that must not be reached (NoWhenBranchMatchedException).
package unnamed;

public final class Unreachable {
    public static void fail() {
        // Kotlin throws NoWhenBranchMatchedException, not IllegalStateException as here.
        throw new IllegalStateException("Unreachable");
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
