package u;

import androidx.compose.foundation.layout.WindowInsets;

/** Compose's WindowInsets under its minified name (as windowInsetsPadding takes them). */
public interface b0_2 extends WindowInsets {
}
