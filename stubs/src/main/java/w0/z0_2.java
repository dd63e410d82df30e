package w0;

/** PLACEHOLDER (owned by wp3): MutableState under its minified name; of() shows a real one under it. */
public interface z0_2<T> extends androidx.compose.runtime.MutableState<T> {
    static <T> z0_2<T> of(androidx.compose.runtime.MutableState<T> state) {
        throw new UnsupportedOperationException("placeholder");
    }
}
