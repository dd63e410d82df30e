package saveable;

/** RememberSaveableKt under a second name (see f1.l_2). */
public final class SaveableState {
    private SaveableState() {
    }

    /** rememberSaveable(*inputs, init) */
    public static Object rememberSaveable(Object[] inputs, Object init, androidx.compose.runtime.Composer composer, int changed) {
        return f1.l_2.e(inputs, init, composer, changed);
    }
}
