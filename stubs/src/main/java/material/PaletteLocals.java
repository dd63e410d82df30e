package material;

import androidx.compose.material3.ColorScheme;

/** material3 LocalColorScheme under a second name (consumed as a material.ColorPalette). */
public final class PaletteLocals {
    public static final runtime.CompositionLocal current = new runtime.CompositionLocal(
            androidx.compose.material3.ColorSchemeKt.getLocalColorScheme(), real -> new ColorPalette((ColorScheme) real));

    private PaletteLocals() {
    }
}
