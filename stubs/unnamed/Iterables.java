// Stand-in for Kotlin's collection extensions (kotlin.collections.CollectionsKt): getOrNull, sortedWith, joinToString.
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

public final class Iterables {
    public static Object getOrNull(int index, List list) {
        return index >= 0 && index < list.size() ? list.get(index) : null;
    }

    public static List sortedWith(Collection items, Comparator comparator) {
        ArrayList list = new ArrayList(items);
        list.sort(comparator);
        return list;
    }

    /** defaultsMask bits 0-2 take the default separator, prefix and postfix. */
    public static String joinToString(List items, String separator, String prefix, String postfix, Function transform, int defaultsMask) {
        StringBuilder b = new StringBuilder((defaultsMask & 2) != 0 ? "" : prefix);
        for (int i = 0; i < items.size(); i++) {
            // transform is always invoked, where Kotlin appends items as they are when it is null;
            // limit and truncated are not supported.
            b.append(i > 0 ? (defaultsMask & 1) != 0 ? ", " : separator : "").append(transform.invoke(items.get(i)));
        }
        return b.append((defaultsMask & 4) != 0 ? "" : postfix).toString();
    }
}
