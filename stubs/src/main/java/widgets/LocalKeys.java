package widgets;

import androidx.compose.material3.Typography;

/** material3 LocalTypography under a second name (consumed as a widgets.LocalStrings). */
public final class LocalKeys {
    public static final runtime.CompositionLocal STRINGS = new runtime.CompositionLocal(
            androidx.compose.material3.TypographyKt.getLocalTypography(), real -> new LocalStrings((Typography) real));

    private LocalKeys() {
    }
}
