package f1;

import androidx.compose.runtime.saveable.SaveableStateRegistry;

/** SaveableStateRegistry under its minified name; of() wraps a real registry (as a j_2). */
public interface g_2 extends SaveableStateRegistry {
    static g_2 of(SaveableStateRegistry registry) {
        return registry == null || registry instanceof g_2 ? (g_2) registry : new j_2(registry);
    }
}
