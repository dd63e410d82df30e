package g1;

import androidx.compose.runtime.snapshots.Snapshot;
import kotlin.jvm.functions.Function1;

/** Snapshot under its minified name: a view of a real snapshot (the class is sealed). */
public class g_2 implements w0.Real {
    public final Snapshot real;

    public g_2(Snapshot real) {
        this.real = real;
    }

    @Override
    public Object real() {
        return real;
    }

    /** id */
    public final int g() {
        return real.getId();
    }

    /** readObserver */
    public final Function1<Object, kotlin.Unit> e() {
        return real.getReadObserver();
    }

    @Override
    public String toString() {
        return real.toString();
    }
}
