package runtime;

/** Compose's CompositionLocalMap under a second name (values are w0.o1_2 wrappers). */
public interface CompositionLocalMap extends app.runtime.CompositionLocalMap {
}
