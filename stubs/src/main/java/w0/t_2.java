package w0;

import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.SlotWriter;

/** ComposerKt's helpers under their minified name. */
public final class t_2 {
    private t_2() {
    }

    /** composeImmediateRuntimeError(message): throws. */
    public static void d(String message) {
        ComposerKt.composeImmediateRuntimeError(message);
    }

    /**
     * removeData(slot, data): clears the slot of the writer's current group, which must have held
     * data.
     */
    public static void h(Object writer, int slot, Object data) {
        SlotWriter real = (SlotWriter) Real.of(writer);
        Object previous = real.set(real.getCurrentGroup(), slot, androidx.compose.runtime.Composer.Companion.getEmpty());
        ComposerKt.runtimeCheck(previous == data);
    }
}
