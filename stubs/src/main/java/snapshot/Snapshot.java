package snapshot;

/** Snapshot under a second name (see g1.g_2): readObserver() as the code names it. */
public class Snapshot extends g1.g_2 {
    public Snapshot(androidx.compose.runtime.snapshots.Snapshot real) {
        super(real);
    }

    public final kotlin.jvm.functions.Function1<Object, kotlin.Unit> readObserver() {
        return e();
    }
}
