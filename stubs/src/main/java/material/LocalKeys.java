package material;

import androidx.compose.material3.Typography;

/** material3 LocalTypography under a second name (consumed as a material.LocalStrings). */
public final class LocalKeys {
    public static final runtime.CompositionLocal typography = new runtime.CompositionLocal(
            androidx.compose.material3.TypographyKt.getLocalTypography(), real -> new LocalStrings((Typography) real));

    private LocalKeys() {
    }
}
