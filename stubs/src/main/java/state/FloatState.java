package state;

/** Compose's MutableFloatState under a second name (see w0.d1_2). */
public interface FloatState extends androidx.compose.runtime.MutableFloatState {
}
