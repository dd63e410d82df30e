package g1;

import androidx.compose.runtime.snapshots.MutableSnapshot;
import androidx.compose.runtime.snapshots.SnapshotIdSet;
import kotlin.jvm.functions.Function1;

/**
 * MutableSnapshot under its minified name: new c_2(id, invalid, readObserver, writeObserver)
 * makes a real MutableSnapshot (the runtime's ids are ints).
 */
public final class c_2 extends g_2 {
    public c_2(long id, Object invalid, Object readObserver, Object writeObserver) {
        super(new MutableSnapshot((int) id, (SnapshotIdSet) w0.Real.of(invalid), (Function1) readObserver,
                (Function1) writeObserver));
    }
}
