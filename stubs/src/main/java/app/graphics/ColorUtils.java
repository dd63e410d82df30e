package app.graphics;

import androidx.compose.ui.graphics.ColorKt;

/** ColorKt under a second name the code gives it. */
public final class ColorUtils {
    private ColorUtils() {
    }

    /** Color(argb) */
    public static long colorOf(long argb) {
        return ColorKt.Color(argb);
    }
}
