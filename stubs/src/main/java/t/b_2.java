package t;

import android.content.ClipData;

import androidx.compose.ui.platform.AndroidClipboardManager_androidKt;
import androidx.compose.ui.platform.ClipEntry;
import androidx.compose.ui.text.AnnotatedString;

/** Foundation's clipboard helper (AnnotatedString.toClipEntry) under its minified name. */
public final class b_2 {
    private b_2() {
    }

    /** text.toClipEntry(): a plain-text clip of the text (the minified or the real AnnotatedString) */
    public static ClipEntry a(Object text) {
        CharSequence plain = AndroidClipboardManager_androidKt.convertToCharSequence((AnnotatedString) w0.Real.of(text));
        return AndroidClipboardManager_androidKt.toClipEntry(ClipData.newPlainText("plain text", plain));
    }
}
