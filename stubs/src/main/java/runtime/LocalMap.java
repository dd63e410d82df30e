package runtime;

/** Compose's CompositionLocalMap under a second name (values are w0.o1_2 wrappers). */
public interface LocalMap extends w0.o1_2 {
}
