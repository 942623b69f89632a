// Stand-in for Compose text's hasSpan and kotlinx coroutines' systemProp.
package unnamed;

import android.text.Spanned;

public final class SpanUtils {
    public static boolean hasSpan(Spanned text, Class type) {
        return text.nextSpanTransition(-1, text.length(), type) != text.length();
    }

    public static long systemProp(String name, long defaultValue, long min, long max) {
        // A SecurityException from getProperty escapes here, while kotlinx catches it and uses the
        // default.
        String value = System.getProperty(name);
        if (value == null) return defaultValue;
        long parsed;
        try {
            parsed = Long.parseLong(value);
        } catch (NumberFormatException e) {
            throw new IllegalStateException("System property '" + name + "' has unrecognized value '" + value + "'");
        }
        if (parsed < min || parsed > max)
            throw new IllegalStateException("System property '" + name + "' should be in range " + min + ".." + max + ", but is '" + parsed + "'");
        return parsed;
    }
}
