package t5;

import java.io.Closeable;

/**
 * kotlin.io.CloseableKt (closeFinally, l) under its minified name, merged by the minifier with
 * foundation's BorderStroke(width, color) (a) and the getter of the material icon
 * Icons.AutoMirrored.Filled.KeyboardArrowRight (q).
 */
public final class b_2 {
    private b_2() {
    }

    /** BorderStroke(width.dp, color) */
    public static o.s_2 a(float width, long color) {
        return new o.s_2(BorderStrokes.of(width, color));
    }

    /** closeFinally(closeable, cause) */
    public static void l(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }

    /** Icons.AutoMirrored.Filled.KeyboardArrowRight */
    public static v1.e_2 q() {
        return new v1.e_2(androidx.compose.material.icons.automirrored.filled.KeyboardArrowRightKt
                .getKeyboardArrowRight(androidx.compose.material.icons.Icons.AutoMirrored.Filled.INSTANCE));
    }

    /**
     * traceForGroup(reader, group, slot): the composition stack at the group of the reader's table,
     * its first frame marked with the data slot when there is one.
     */
    public static java.util.List r(w0.d2_2 reader, int group, Integer slot) {
        java.util.ArrayList frames = slots.SlotHelper.trace(reader.real.getTable$runtime_release(), group);
        if (slot != null && !frames.isEmpty()) {
            frames.set(0, frames.get(0) + "@" + slot);
        }
        return frames;
    }
}
