package p1;

import android.graphics.RectF;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectHelper_androidKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.TransformOriginKt;

/** ColorKt, RectangleShape, TransformOrigin() and toComposeRect() under one minified name. */
public final class f0_2 {
    private f0_2() {
    }

    /** RectangleShape */
    public static final i0_2 a = new i0_2.Wrapped(RectangleShapeKt.getRectangleShape());

    /** Color(argb) */
    public static long d(long argb) {
        return ColorKt.Color(argb);
    }

    /** rect.toComposeRect() */
    public static o1.c_2 z(RectF rect) {
        return new o1.c_2(RectHelper_androidKt.toComposeRect(rect));
    }

    /** TransformOrigin(pivotFractionX, pivotFractionY) */
    public static long h(float pivotFractionX, float pivotFractionY) {
        return TransformOriginKt.TransformOrigin(pivotFractionX, pivotFractionY);
    }
}
