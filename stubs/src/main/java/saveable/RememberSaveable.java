package saveable;

/** RememberSaveableKt under a second name (see f1.l_2). */
public final class RememberSaveable {
    private RememberSaveable() {
    }

    /** rememberSaveable(*inputs, init) */
    public static Object rememberSaveable(Object[] inputs, Object init, androidx.compose.runtime.Composer composer, int changed) {
        return f1.l_2.e(inputs, init, composer, changed);
    }

    /** rememberSaveable(*inputs, saver, init) */
    public static Object rememberSaveableWithSaver(Object[] inputs, Object saver, Object init, androidx.compose.runtime.Composer composer, int changed) {
        return f1.l_2.c(inputs, saver, init, composer, changed);
    }
}
