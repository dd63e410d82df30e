package widgets;

import androidx.compose.runtime.Composer;

/** material3 Icon (vector) under a second name (s0.j3_2.b). */
public final class TextHelper {
    private TextHelper() {
    }

    public static void icon(Object imageVector, String contentDescription, Object modifier, long tint, Composer composer, int changed,
            int defaults) {
        s0.j3_2.b(imageVector, contentDescription, modifier, tint, composer, changed, defaults);
    }
}
