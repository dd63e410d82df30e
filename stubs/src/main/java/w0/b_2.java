package w0;

/** PLACEHOLDER (owned by another helper): the runtime facade; u(value) is mutableStateOf(value). */
public final class b_2 {
    public static Object u(Object value) {
        return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(value, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    }
}
