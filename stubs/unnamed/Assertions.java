// Stand-in for Compose's internal runtime assertion (throws with the message).
package unnamed;

public final class Assertions {
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
