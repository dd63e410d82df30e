package u;

import androidx.compose.foundation.layout.WindowInsetsHolder;
import java.lang.reflect.Field;
import java.util.WeakHashMap;

/** Compose's WindowInsetsHolder.Companion under its minified name: v is the real holders-per-view map. */
public final class p1_2 {
    /** viewMap, the library's own (private) map of window-insets holders by view */
    public static final WeakHashMap v = viewMap();

    private p1_2() {
    }

    private static WeakHashMap viewMap() {
        try {
            Field field = WindowInsetsHolder.class.getDeclaredField("viewMap");
            field.setAccessible(true);
            return (WeakHashMap) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
