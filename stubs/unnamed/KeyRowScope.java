// Stand-in for Compose foundation's RowScope: the horizontal LinearLayout that a row's keys are added to.
package unnamed;

import android.widget.LinearLayout;

public final class KeyRowScope {
    public final LinearLayout row;

    public KeyRowScope(LinearLayout row) {
        this.row = row;
    }
}
