package w0;

import androidx.compose.runtime.CompositionLocal;
import kotlin.jvm.functions.Function1;

/**
 * CompositionLocal under its minified name: a real composition local, and the view through which
 * the Java code sees its value (for locals whose real value the Java code casts to a minified
 * holder, such as the typography or the color scheme).
 */
public class r2_2 {
    /**
     * r2_2 does not extend the runtime's CompositionLocal, so it is accepted only where r2_2 is
     * taken. Real code needs local.
     */
    public final CompositionLocal local;
    private final Function1 view;

    public r2_2(CompositionLocal local) {
        this(local, null);
    }

    public r2_2(CompositionLocal local, Function1 view) {
        this.local = local;
        this.view = view;
    }

    /** The value the Java code sees for the real value. */
    public Object view(Object real) {
        return view == null ? real : view.invoke(real);
    }
}
