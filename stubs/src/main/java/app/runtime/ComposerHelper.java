package app.runtime;

/** The runtime's facades under a second name (see w0.b_2). */
public final class ComposerHelper {
    private ComposerHelper() {
    }

    /** Updater.set(value, setter) */
    public static void setNodeValue(Object value, Object setter, androidx.compose.runtime.Composer composer) {
        w0.b_2.y(value, setter, composer);
    }

    /** updateChangedFlags(flags) */
    public static int updateChangedFlags(int flags) {
        return w0.b_2.B(flags);
    }

    /** mutableStateOf(value) */
    public static w0.i1_2 mutableStateOf(Object value) {
        return w0.b_2.u(value);
    }

    /** LaunchedEffect(key1, block) */
    public static void launchedEffect(Object key1, Object block, androidx.compose.runtime.Composer composer) {
        w0.b_2.h(key1, block, composer);
    }
}
