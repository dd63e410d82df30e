package paint;

import androidx.compose.ui.graphics.AndroidPaint_androidKt;

/** Paint() under a second name the code gives it. */
public final class PaintFactory {
    private PaintFactory() {
    }

    /** Paint() */
    public static StrokePaint create() {
        return new StrokePaint(AndroidPaint_androidKt.Paint());
    }
}
