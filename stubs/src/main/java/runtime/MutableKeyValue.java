package runtime;

/** Compose's MutableState under a second name (see w0.z0_2). */
public interface MutableKeyValue<T> extends w0.z0_2<T> {
}
