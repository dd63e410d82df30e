package s2;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Canvas;
import androidx.compose.ui.graphics.Shadow;
import androidx.compose.ui.graphics.drawscope.DrawStyle;
import androidx.compose.ui.text.MultiParagraph;
import androidx.compose.ui.text.style.TextDecoration;

/** androidx.compose.ui.text.MultiParagraph under its minified name, over a real one. */
public final class n_2 implements w0.Real {
    public final MultiParagraph real;

    public n_2(MultiParagraph real) {
        this.real = real;
    }

    @Override
    public Object real() {
        return real;
    }

    /** getLineForOffset(offset) */
    public int d(int offset) {
        return real.getLineForOffset(offset);
    }

    /** getOffsetForPosition(position) */
    public int g(long position) {
        return Texts.offsetForPosition(real, position);
    }

    /** getLineForVerticalPosition(y) */
    public int e(float y) {
        return real.getLineForVerticalPosition(y);
    }

    /** getLineTop(line) */
    public float f(int line) {
        return real.getLineTop(line);
    }

    /** getLineBottom(line) */
    public float b(int line) {
        return real.getLineBottom(line);
    }

    /** paint(canvas, brush, alpha, shadow, decoration, drawStyle) */
    public static void j(n_2 paragraph, Object canvas, Object brush, float alpha, Object shadow, Object decoration,
            Object drawStyle) {
        Texts.paintBrush(paragraph.real, (Canvas) w0.Real.of(canvas), (Brush) w0.Real.of(brush), alpha,
                (Shadow) w0.Real.of(shadow), (TextDecoration) w0.Real.of(decoration), (DrawStyle) w0.Real.of(drawStyle));
    }

    /** paint(canvas, color, shadow, decoration, drawStyle) */
    public static void i(n_2 paragraph, Object canvas, long color, Object shadow, Object decoration, Object drawStyle) {
        Texts.paintColor(paragraph.real, (Canvas) w0.Real.of(canvas), color, (Shadow) w0.Real.of(shadow),
                (TextDecoration) w0.Real.of(decoration), (DrawStyle) w0.Real.of(drawStyle));
    }
}
