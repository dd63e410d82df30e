package paint;

/** androidx.compose.ui.graphics.Canvas (p1.p_2) under a second name the code gives it. */
public class Canvas extends p1.p_2 {
    public Canvas(androidx.compose.ui.graphics.Canvas canvas) {
        super(canvas);
    }

    /** drawLine(start, end, paint) */
    public void drawLine(long start, long end, StrokePaint paint) {
        p1.Graphics.drawLine(canvas, start, end, paint.composePaint);
    }

    /** save() */
    public void save() {
        o();
    }

    /** restore() */
    public void restore() {
        m();
    }
}
