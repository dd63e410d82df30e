package w0;

import androidx.compose.runtime.SnapshotMutableFloatStateImpl;

/**
 * mutableFloatStateOf's state (ParcelableSnapshotMutableFloatState) under its minified name: a
 * real snapshot float state. g() is getFloatValue(), h() setFloatValue().
 */
public class d1_2 extends SnapshotMutableFloatStateImpl implements state.FloatState, z0_2<Float> {
    public d1_2(float value) {
        super(value);
    }

    @Override
    public void setValue(Float value) {
        setFloatValue(value);
    }

    public final float g() {
        return getFloatValue();
    }

    public final void h(float value) {
        setFloatValue(value);
    }
}
