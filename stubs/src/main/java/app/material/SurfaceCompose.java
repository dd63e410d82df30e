package app.material;

import androidx.compose.runtime.Composer;

/** material3 Surface under a second name (s0.h8_2.a). */
public final class SurfaceCompose {
    private SurfaceCompose() {
    }

    public static void show(Object modifier, Object shape, long color, long contentColor, float tonalElevation, float shadowElevation,
            Object border, Object content, Composer composer, int changed, int defaults) {
        s0.h8_2.a(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content, composer, changed, defaults);
    }
}
