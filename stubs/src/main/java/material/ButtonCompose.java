package material;

import androidx.compose.runtime.Composer;

/** material3 TextButton under a second name (s0.o_2.s). */
public final class ButtonCompose {
    private ButtonCompose() {
    }

    public static void button(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object contentPadding,
            Object content, Composer composer, int changed, int defaults) {
        s0.o_2.s(onClick, modifier, enabled, shape, colors, contentPadding, content, composer, changed, defaults);
    }
}
