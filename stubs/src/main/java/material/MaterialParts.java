package material;

import androidx.compose.runtime.Composer;

/** material3 HorizontalDivider and AlertDialog under a second name (s0.o_2.h and s0.o_2.a). */
public final class MaterialParts {
    private MaterialParts() {
    }

    public static void divider(Object modifier, float thickness, long color, Composer composer, int changed, int defaults) {
        s0.o_2.h(modifier, thickness, color, composer, changed, defaults);
    }

    /** AlertDialog in compiled form; the icon (position 4) was never passed, so it is not a parameter here. */
    public static void alertDialog(Object onDismissRequest, Object confirmButton, Object modifier, Object dismissButton, Object title,
            Object text, Object shape, long containerColor, long iconContentColor, long titleContentColor, long textContentColor,
            float tonalElevation, Object properties, Composer composer, int changed, int changed1, int defaults) {
        s0.o_2.a(onDismissRequest, confirmButton, modifier, dismissButton, title, text, shape, containerColor, iconContentColor,
                titleContentColor, textContentColor, tonalElevation, properties, composer, changed, changed1, defaults);
    }
}
