package w0;

/** PLACEHOLDER (wp3): State. */
public interface q2_2 extends androidx.compose.runtime.State {
}
