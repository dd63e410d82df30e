package g1;

import androidx.compose.runtime.snapshots.StateObjectImpl;

/**
 * StateObjectImpl under its minified name: a real one (the snapshot states extend it). e(kind) is
 * isReadIn(ReaderKind(kind)).
 */
public abstract class y_2 extends StateObjectImpl {
    // isReadIn takes the value class ReaderKind, so its JVM name is mangled: called by reflection.
    private static final java.lang.reflect.Method IS_READ_IN =
            w0.Reflect.method(StateObjectImpl.class, "isReadIn-h_f27i8$runtime_release", int.class);

    /** isReadIn(ReaderKind(kind)) */
    public final boolean e(int kind) {
        return (Boolean) w0.Reflect.call(IS_READ_IN, this, kind);
    }
}
