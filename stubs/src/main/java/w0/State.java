package w0;

/** Compose's State under a second name in the minified package (see q2_2). */
public interface State<T> extends q2_2<T> {
}
