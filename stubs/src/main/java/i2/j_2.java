package i2;

import androidx.compose.ui.platform.ClipEntry;
import androidx.compose.ui.platform.ClipboardManager;
import androidx.compose.ui.text.AnnotatedString;

/** The Android clipboard manager (AndroidClipboardManager) under its minified name: a is the platform clipboard. */
public final class j_2 implements q1_2, w0.Real {
    public final ClipboardManager real;
    /** nativeClipboard */
    public final android.content.ClipboardManager a;

    public j_2(ClipboardManager real) {
        this.real = real;
        this.a = real.getNativeClipboard();
    }

    @Override
    public Object real() {
        return real;
    }

    @Override
    public void setText(AnnotatedString text) {
        real.setText(text);
    }

    @Override
    public AnnotatedString getText() {
        return real.getText();
    }

    @Override
    public boolean hasText() {
        return real.hasText();
    }

    @Override
    public ClipEntry getClip() {
        return real.getClip();
    }

    @Override
    public void setClip(ClipEntry clipEntry) {
        real.setClip(clipEntry);
    }

    @Override
    public android.content.ClipboardManager getNativeClipboard() {
        return a;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof j_2 && real.equals(((j_2) other).real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
