// Stand-in for AndroidX activity's OnBackPressedDispatcher: with no callback of its own, back runs the fallback.
package unnamed;

import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

public final class ResultHolder implements OnBackInvokedCallback {
    public final Runnable fallback;

    public ResultHolder(Runnable fallback) {
        this.fallback = fallback;
    }

    public void onBackPressed() {
        fallback.run();
    }

    @Override
    public void onBackInvoked() {
        onBackPressed();
    }

    /** Registers with the platform's dispatcher (API 33+), so a system back reaches this one. */
    public void setDispatcher(OnBackInvokedDispatcher dispatcher) {
        // Registration here is unconditional and permanent, unlike AndroidX, which registers only
        // while an enabled callback exists.
        dispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_DEFAULT, this);
    }
}
