package w5;

import androidx.compose.runtime.snapshots.Snapshot;

import kotlin.jvm.functions.Function1;

/**
 * A holder the minifier merged statics into: Compose's non-observable snapshot switch
 * (Snapshot.Companion's currentThreadSnapshot n, makeCurrentNonObservable o, restoreNonObservable
 * s, snapshots seen as g1.g_2); an instance is the IO dispatcher holder and keeps its kind.
 */
public final class b_2 implements app.coroutines.CoroutineDispatcherHolder {
    public final int kind;

    public b_2(int kind) {
        this.kind = kind;
    }

    public static g1.g_2 n() {
        Snapshot current = Snapshot.Companion.getCurrentThreadSnapshot();
        return current == null ? null : new g1.g_2(current);
    }

    public static g1.g_2 o(g1.g_2 previous) {
        return new g1.g_2(Snapshot.Companion.makeCurrentNonObservable((Snapshot) w0.Real.of(previous)));
    }

    public static void s(g1.g_2 previous, g1.g_2 nonObservable, Function1 observer) {
        Snapshot.Companion.restoreNonObservable((Snapshot) w0.Real.of(previous), (Snapshot) w0.Real.of(nonObservable), observer);
    }
}
