package w0;

import androidx.compose.runtime.SnapshotMutableIntStateImpl;

/**
 * mutableIntStateOf's state (ParcelableSnapshotMutableIntState) under its minified name: a real
 * snapshot int state. g() is getIntValue(), h() setIntValue().
 */
public class e1_2 extends SnapshotMutableIntStateImpl implements state.Counter, values.Counter, z0_2<Integer> {
    public e1_2(int value) {
        super(value);
    }

    @Override
    public void setValue(Integer value) {
        setIntValue(value);
    }

    public final int g() {
        return getIntValue();
    }

    public final void h(int value) {
        setIntValue(value);
    }
}
