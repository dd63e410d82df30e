package state;

/** Compose's State under a second name (see w0.q2_2). */
public interface State<T> extends w0.q2_2<T> {
}
