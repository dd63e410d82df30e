package i2;

import androidx.compose.ui.platform.SoftwareKeyboardController;

/** SoftwareKeyboardController under its minified name. */
public interface r2_2 extends SoftwareKeyboardController {
}
