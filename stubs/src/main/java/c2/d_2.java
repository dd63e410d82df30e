package c2;

import java.lang.reflect.InvocationTargetException;

import androidx.compose.ui.input.pointer.util.VelocityTracker;
import androidx.compose.ui.input.pointer.util.VelocityTracker1D;

/**
 * androidx.compose.ui.input.pointer.util.VelocityTracker under its minified name, over a real one:
 * b and c are its x and y trackers, a its pointer-position accumulator when wrapped (private or
 * internal to the real tracker, so read by their names).
 */
public final class d_2 implements w0.Real {
    public final VelocityTracker tracker;
    public final c_2 b;
    public final c_2 c;
    public long a;

    public d_2(VelocityTracker tracker) {
        this.tracker = tracker;
        this.b = new c_2((VelocityTracker1D) c_2.field("xVelocityTracker", tracker));
        this.c = new c_2((VelocityTracker1D) c_2.field("yVelocityTracker", tracker));
        try {
            this.a = (Long) VelocityTracker.class.getMethod("getCurrentPointerPositionAccumulator-F1C5BW0$ui_release").invoke(tracker);
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public Object real() {
        return tracker;
    }
}
