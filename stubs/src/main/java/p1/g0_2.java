package p1;

import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.graphics.Shape;

/** androidx.compose.ui.graphics.GraphicsLayerScope under its minified name, over a real one. */
public final class g0_2 implements w0.Real {
    public final GraphicsLayerScope scope;

    public g0_2(GraphicsLayerScope scope) {
        this.scope = scope;
    }

    @Override
    public Object real() {
        return scope;
    }

    /** alpha = value */
    public void a(float alpha) {
        scope.setAlpha(alpha);
    }

    /** shape = value */
    public void j(Shape shape) {
        scope.setShape((Shape) w0.Real.of(shape));
    }

    /** clip = value */
    public void e(boolean clip) {
        scope.setClip(clip);
    }
}
