package spans;

/** A name the code imports and never uses; it stands for the emoji processor's span settings. */
public interface SpanConfig {
}
