package i2;

import androidx.compose.ui.platform.ClipboardManager;

/** androidx.compose.ui.platform.ClipboardManager under its minified name. */
public interface q1_2 extends ClipboardManager {
}
