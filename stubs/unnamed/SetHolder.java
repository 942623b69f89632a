// Stand-in for kotlinx immutable collections' persistent set: its elements.
package unnamed;

import java.util.Collection;

public final class SetHolder {
    public final Collection elements;

    public SetHolder(Collection elements) {
        this.elements = elements;
    }
}
