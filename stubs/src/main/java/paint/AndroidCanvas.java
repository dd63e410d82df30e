package paint;

/** androidx.compose.ui.graphics.AndroidCanvas (a paint.Canvas) under a second name the code gives it. */
public class AndroidCanvas extends Canvas {
    public AndroidCanvas(androidx.compose.ui.graphics.Canvas canvas) {
        super(canvas);
    }

    /** save() */
    public void save() {
        canvas.save();
    }

    /** restore() */
    public void restore() {
        canvas.restore();
    }
}
