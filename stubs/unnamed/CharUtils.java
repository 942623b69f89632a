// Stand-in for Kotlin's toList, arrays' asList and Char.isWhitespace (kotlin.collections, kotlin.text).
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public final class CharUtils {
    public static List copyOf(Collection items) {
        // Always a new mutable ArrayList; Kotlin's toList gives an immutable list for zero or one
        // items.
        return new ArrayList(items);
    }

    public static List asList(Object[] items) {
        return Arrays.asList(items);
    }

    public static boolean isWhitespace(char c) {
        return Character.isWhitespace(c) || Character.isSpaceChar(c);
    }
}
