package gestures;

import java.lang.reflect.Field;

/**
 * The lazy list's scroll-delta tolerance under a second name: DEFAULT, in dp, is the library's own
 * DeltaThresholdForScrollAnimation (deltas up to it are not animated).
 */
public final class Tolerance {
    public static final float DEFAULT = threshold();

    private Tolerance() {
    }

    private static float threshold() {
        try {
            Field field = Class.forName("androidx.compose.foundation.lazy.LazyListStateKt")
                    .getDeclaredField("DeltaThresholdForScrollAnimation");
            field.setAccessible(true);
            return field.getFloat(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
