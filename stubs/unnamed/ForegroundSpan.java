// Stand-in for Compose text's foreground colour span.
package unnamed;

import android.text.style.ForegroundColorSpan;

public class ForegroundSpan extends ForegroundColorSpan {
    public ForegroundSpan(int color) {
        super(color);
    }
}
