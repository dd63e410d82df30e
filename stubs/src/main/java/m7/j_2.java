package m7;

import java.lang.reflect.Field;

/** kotlinx.coroutines.sync.SemaphoreKt under its minified name: a is its spin-cycle limit (MAX_SPIN_CYCLES), read from the real one. */
public final class j_2 {
    private j_2() {
    }

    public static final int a = spinCycles();

    private static int spinCycles() {
        try {
            Field field = kotlinx.coroutines.sync.SemaphoreKt.class.getDeclaredField("MAX_SPIN_CYCLES");
            field.setAccessible(true);
            return field.getInt(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
