package c2;

import java.lang.reflect.Field;

import androidx.compose.ui.input.pointer.util.VelocityTracker1D;

/**
 * androidx.compose.ui.input.pointer.util.VelocityTracker1D under its minified name, over a real
 * one: b() is calculateVelocity(max), d its samples (the real array, which the code clears in
 * place) and e its ring index when wrapped. The two are private to the real tracker, so they are
 * read by their names.
 */
public final class c_2 implements w0.Real {
    public final VelocityTracker1D tracker;
    public final Object[] d;
    public int e;

    public c_2(VelocityTracker1D tracker) {
        this.tracker = tracker;
        this.d = (Object[]) field("samples", tracker);
        this.e = (Integer) field("index", tracker);
    }

    static Object field(String name, Object owner) {
        try {
            Field field = owner.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return field.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public Object real() {
        return tracker;
    }

    /** calculateVelocity(maximumVelocity) */
    public float b(float maximumVelocity) {
        return tracker.calculateVelocity(maximumVelocity);
    }
}
