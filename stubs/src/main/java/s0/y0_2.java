package s0;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;

/** material3 LocalColorScheme (consumed as an s0.x0_2) and lightColorScheme, under their minified name. */
public final class y0_2 {
    public static final ThemeLocal a = new ThemeLocal(ColorSchemeKt.getLocalColorScheme(), real -> new x0_2((ColorScheme) real));

    private y0_2() {
    }

    /**
     * lightColorScheme with the 23 colors the app sets; the masks are the default bits of the 48
     * original parameters (the colors not passed were always default).
     */
    public static x0_2 e(long primary, long onPrimary, long primaryContainer, long onPrimaryContainer,
            long secondary, long onSecondary, long secondaryContainer, long onSecondaryContainer,
            long background, long onBackground, long surface, long onSurface, long surfaceVariant,
            long onSurfaceVariant, long surfaceTint, long error, long outline, long outlineVariant,
            long surfaceContainer, long surfaceContainerHigh, long surfaceContainerHighest,
            long surfaceContainerLow, long surfaceContainerLowest, int defaults, int defaults1) {
        long[] colors = {primary, onPrimary, primaryContainer, onPrimaryContainer, secondary, onSecondary,
                secondaryContainer, onSecondaryContainer, background, onBackground, surface, onSurface,
                surfaceVariant, onSurfaceVariant, surfaceTint, error, outline, outlineVariant, surfaceContainer,
                surfaceContainerHigh, surfaceContainerHighest, surfaceContainerLow, surfaceContainerLowest};
        return new x0_2(Schemes.light(colors, defaults, defaults1));
    }
}
