package w0;

import androidx.compose.runtime.SnapshotMutableLongStateImpl;

/**
 * mutableLongStateOf's state (ParcelableSnapshotMutableLongState) under its minified name: a real
 * snapshot long state. g() is getLongValue(), h() setLongValue().
 */
public class f1_2 extends SnapshotMutableLongStateImpl implements z0_2<Long> {
    public f1_2(long value) {
        super(value);
    }

    @Override
    public void setValue(Long value) {
        setLongValue(value);
    }

    public final long g() {
        return getLongValue();
    }

    public final void h(long value) {
        setLongValue(value);
    }
}
