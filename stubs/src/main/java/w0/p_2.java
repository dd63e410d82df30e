package w0;

/** ReusableRememberObserver under its minified name. */
public interface p_2 extends androidx.compose.runtime.ReusableRememberObserver {
}
