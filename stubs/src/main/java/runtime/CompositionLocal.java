package runtime;

import kotlin.jvm.functions.Function1;

/** CompositionLocal under a second name: a w0.r2_2 (a real local and the view of its value). */
public class CompositionLocal extends w0.r2_2 {
    public CompositionLocal(androidx.compose.runtime.CompositionLocal local) {
        super(local);
    }

    public CompositionLocal(androidx.compose.runtime.CompositionLocal local, Function1 view) {
        super(local, view);
    }
}
