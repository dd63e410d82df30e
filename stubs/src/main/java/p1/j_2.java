package p1;

import androidx.compose.ui.graphics.AndroidPathMeasure;

/** androidx.compose.ui.graphics.AndroidPathMeasure under its minified name: a is the android one. */
public final class j_2 implements w0.Real {
    public final android.graphics.PathMeasure a;
    private final AndroidPathMeasure measure;

    public j_2(android.graphics.PathMeasure a) {
        this.a = a;
        this.measure = new AndroidPathMeasure(a);
    }

    @Override
    public Object real() {
        return measure;
    }

    /** getSegment(startDistance, stopDistance, destination, startWithMoveTo = true) */
    public void a(float startDistance, float stopDistance, i_2 destination) {
        measure.getSegment(startDistance, stopDistance, (androidx.compose.ui.graphics.Path) destination.real(), true);
    }
}
