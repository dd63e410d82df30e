/*
 * Cleanup callback that clears window flag 8192 unless `keepSecure` is set or there is no window.
 * Both kinds behave the same way.
 */
package app.agent2;

import android.view.Window;

public final class WindowFlagClearer implements w0.h0_2 {
    public final int kind;
    public final boolean keepSecure;
    public final Window window;

    public WindowFlagClearer(boolean z, Window window, int i) {
        this.kind = i;
        this.keepSecure = z;
        this.window = window;
    }

    // 8192 is WindowManager.LayoutParams.FLAG_SECURE.
    @Override
    public final void a() {
        switch (this.kind) {
            case 0:
                // When `keepSecure` is true the flag is left in place, and a null window is
                // skipped.
                if (!this.keepSecure && this.window != null) {
                    this.window.clearFlags(8192);
                }
                break;
            default:
                if (this.keepSecure) {
                    return;
                }
                Window window = this.window;
                if (window != null) {
                    window.clearFlags(8192);
                    return;
                }
                return;
        }
    }
}
