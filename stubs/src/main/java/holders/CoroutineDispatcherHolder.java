package holders;

import androidx.compose.runtime.snapshots.Snapshot;
import kotlin.jvm.functions.Function1;

/**
 * A holder class the minifier merged statics into: Compose's non-observable snapshot switch
 * (Snapshot.Companion's currentThreadSnapshot / makeCurrentNonObservable / restoreNonObservable,
 * with snapshots seen as snapshot.Snapshot) and the report client slot. An instance keeps its kind.
 */
public final class CoroutineDispatcherHolder {
    /** The report client (an app holder); null until set. */
    public static Object reportClient;

    public final int kind;

    public CoroutineDispatcherHolder(int kind) {
        this.kind = kind;
    }

    public static snapshot.Snapshot currentSnapshot() {
        Snapshot current = Snapshot.Companion.getCurrentThreadSnapshot();
        return current == null ? null : new snapshot.Snapshot(current);
    }

    public static snapshot.Snapshot makeCurrent(snapshot.Snapshot previous) {
        return new snapshot.Snapshot(Snapshot.Companion.makeCurrentNonObservable((Snapshot) w0.Real.of(previous)));
    }

    public static void restoreCurrent(snapshot.Snapshot previous, snapshot.Snapshot nonObservable, Function1 observer) {
        Snapshot.Companion.restoreNonObservable((Snapshot) w0.Real.of(previous), (Snapshot) w0.Real.of(nonObservable), observer);
    }
}
