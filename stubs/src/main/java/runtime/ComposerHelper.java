package runtime;

/** The runtime's facades under a second name (see w0.b_2). */
public final class ComposerHelper {
    private ComposerHelper() {
    }

    /** mutableStateOf(value) */
    public static w0.i1_2 mutableStateOf(Object value) {
        return w0.b_2.u(value);
    }

    /** mutableStateOf(value) */
    public static w0.i1_2 stateOf(Object value) {
        return w0.b_2.u(value);
    }

    /** Updater.set(value, setter) */
    public static void setNodeValue(Object value, Object setter, androidx.compose.runtime.Composer composer) {
        w0.b_2.y(value, setter, composer);
    }

    /** Updater.set(value, setter) */
    public static void set(Object value, Object setter, androidx.compose.runtime.Composer composer) {
        w0.b_2.y(value, setter, composer);
    }

    /** rememberUpdatedState(value) */
    public static MutableState rememberUpdatedState(Object value, androidx.compose.runtime.Composer composer) {
        return w0.b_2.x(value, composer);
    }

    /** The body of rememberCoroutineScope() (see w0.b_2.m). */
    public static Object createCoroutineScope(androidx.compose.runtime.Composer composer) {
        return w0.b_2.m(composer);
    }

    /** updateChangedFlags(flags) */
    public static int computeKey(int flags) {
        return w0.b_2.B(flags);
    }
}
