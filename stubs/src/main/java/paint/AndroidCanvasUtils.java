package paint;

import androidx.compose.ui.graphics.AndroidCanvas_androidKt;

/** AndroidCanvas_androidKt under a second name the code gives it. */
public final class AndroidCanvasUtils {
    private AndroidCanvasUtils() {
    }

    /** canvas.nativeCanvas */
    public static android.graphics.Canvas getNativeCanvas(Canvas canvas) {
        return AndroidCanvas_androidKt.getNativeCanvas(canvas.canvas);
    }
}
