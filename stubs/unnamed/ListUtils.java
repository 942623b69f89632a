// Stand-in for Kotlin's list operators: plus (concat, append) and takeLast (limit).
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class ListUtils {
    public static ArrayList concat(List first, List second) {
        ArrayList list = new ArrayList(first);
        list.addAll(second);
        return list;
    }

    public static List append(Collection items, Object item) {
        ArrayList list = new ArrayList(items);
        list.add(item);
        return list;
    }

    /** The last n items. */
    public static List limit(int n, List list) {
        // When n covers the list, the same list comes back; Kotlin's takeLast returns a new list.
        return list.size() <= n ? list : new ArrayList(list.subList(list.size() - n, list.size()));
    }
}
