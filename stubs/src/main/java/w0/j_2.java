package w0;

/** ComposeNodeLifecycleCallback under its minified name. */
public interface j_2 extends androidx.compose.runtime.ComposeNodeLifecycleCallback {
}
