package i2;

import androidx.compose.ui.platform.ViewConfiguration;

/** PLACEHOLDER (owned by wp4b): ViewConfiguration under its minified name; of() wraps a real one. */
public interface x2_2 extends ViewConfiguration {
    static x2_2 of(ViewConfiguration configuration) {
        throw new UnsupportedOperationException("placeholder");
    }
}
