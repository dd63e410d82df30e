package w0;

/** Compose's MutableState under a second name in the minified package (see z0_2). */
public interface MutableState<T> extends State<T>, androidx.compose.runtime.MutableState<T> {
}
