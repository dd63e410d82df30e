package w0;

/** Compose's MutableIntState under a second name in the minified package (see e1_2). */
public interface MutableIntState extends androidx.compose.runtime.MutableIntState {
}
