package app.material;

import androidx.compose.runtime.Composer;

/** material3 HorizontalDivider under a second name (s0.o_2.h). */
public final class ButtonCompose {
    private ButtonCompose() {
    }

    public static void icon(Object modifier, float thickness, long color, Composer composer, int changed, int defaults) {
        s0.o_2.h(modifier, thickness, color, composer, changed, defaults);
    }
}
