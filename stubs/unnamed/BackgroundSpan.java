// Stand-in for Compose text's background colour span.
package unnamed;

import android.text.style.BackgroundColorSpan;

public class BackgroundSpan extends BackgroundColorSpan {
    public BackgroundSpan(int color) {
        super(color);
    }
}
