// Stand-in for Kotlin's EmptyList (kotlin.collections).
package unnamed;

import java.util.Collections;
import java.util.List;

public final class EmptyItems {
    public static final List INSTANCE = Collections.emptyList();
}
