// Stand-in for Kotlin's ArrayList builder (kotlin.collections.builders.ListBuilder).
package unnamed;

import java.util.ArrayList;

public final class TokenList extends ArrayList {
    public TokenList(int capacity) {
        super(capacity);
    }
}
