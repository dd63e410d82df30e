package i2;

import androidx.compose.ui.platform.ClipEntry;
import androidx.compose.ui.platform.ClipboardManager;

/** The clipboard (setClipEntry) under its minified name, over a real clipboard manager. */
public final class i_2 implements w0.Real {
    public final ClipboardManager real;

    public i_2(ClipboardManager real) {
        this.real = real;
    }

    @Override
    public Object real() {
        return real;
    }

    /** setClipEntry(entry) */
    public void a(Object entry) {
        real.setClip((ClipEntry) w0.Real.of(entry));
    }
}
