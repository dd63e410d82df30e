package app.material;

import androidx.compose.material3.Typography;

/** material3 LocalTypography under a second name (consumed as an app.material.LocalStrings). */
public final class LocalKeys {
    public static final runtime.CompositionLocal strings = new runtime.CompositionLocal(
            androidx.compose.material3.TypographyKt.getLocalTypography(), real -> new LocalStrings((Typography) real));

    private LocalKeys() {
    }
}
