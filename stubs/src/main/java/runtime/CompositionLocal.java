package runtime;

/** PLACEHOLDER for the second name of w0.r2_2 of another package (dropped at merge). */
public class CompositionLocal extends w0.r2_2 {
    public CompositionLocal(androidx.compose.runtime.CompositionLocal local, kotlin.jvm.functions.Function1 view) {
        super(local, view);
    }
}
