package material;

import androidx.compose.runtime.Composer;

/** material3 LinearProgressIndicator (indeterminate) under a second name (s0.w5_2.b). */
public final class DividerKt {
    private DividerKt() {
    }

    public static void divider(Object modifier, long color, long trackColor, int strokeCap, float gapSize, Composer composer, int changed,
            int defaults) {
        s0.w5_2.b(modifier, color, trackColor, strokeCap, gapSize, composer, changed, defaults);
    }
}
