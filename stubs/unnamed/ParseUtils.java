// Stand-in for Kotlin's String.toLongOrNull (kotlin.text).
package unnamed;

public final class ParseUtils {
    public static Long parseLongOrNull(String text) {
        try {
            return Long.parseLong(text);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
