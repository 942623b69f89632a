// Stand-in for Compose runtime's error log.
package unnamed;

public final class Logger {
    public static void error(String message) {
        System.err.println(message);
    }
}
