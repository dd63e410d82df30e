package w0;

import androidx.compose.runtime.ControlledComposition;

/** ControlledComposition under its minified name: a view of a real composition; v() is invalidateAll(). */
public final class y_2 implements Real {
    public final ControlledComposition real;

    public y_2(ControlledComposition real) {
        this.real = real;
    }

    @Override
    public Object real() {
        return real;
    }

    /** invalidateAll() */
    public void v() {
        real.invalidateAll();
    }
}
