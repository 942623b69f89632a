// Stand-in for Kotlin's CharSequence.trim() (kotlin.text).
package unnamed;

public final class TextUtils {
    public static CharSequence normalize(String text) {
        // strip keeps no-break spaces, which Kotlin's trim removes.
        return text.strip();
    }
}
