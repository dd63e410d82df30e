package values;

/** Compose's MutableIntState under a second name (see w0.e1_2). */
public interface Counter extends w0.MutableIntState {
}
