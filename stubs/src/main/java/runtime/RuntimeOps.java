package runtime;

/** The runtime's facades under a second name (see w0.b_2). */
public final class RuntimeOps {
    private RuntimeOps() {
    }

    /** Updater.set(value, setter) */
    public static void setNodeValue(Object value, Object setter, androidx.compose.runtime.Composer composer) {
        w0.b_2.y(value, setter, composer);
    }

    /** mutableStateOf(value) */
    public static w0.i1_2 mutableStateOf(Object value) {
        return w0.b_2.u(value);
    }

    /** LaunchedEffect(*keys, block) */
    public static void launchedEffect(Object[] keys, Object block, androidx.compose.runtime.Composer composer) {
        w0.b_2.i(keys, block, composer);
    }
}
