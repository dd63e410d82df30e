package s2;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.AndroidPath_androidKt;
import androidx.compose.ui.text.TextLayoutResult;

/** androidx.compose.ui.text.TextLayoutResult under its minified name: a input, b_4 paragraphs, c size. */
public final class i0_2 implements w0.Real {
    public final TextLayoutResult real;
    /** layoutInput */
    public final h0_2 a;
    /** multiParagraph */
    public final n_2 b_4;
    /** size, packed */
    public final long c;

    public i0_2(TextLayoutResult real) {
        this.real = real;
        this.a = new h0_2(real.getLayoutInput());
        this.b_4 = new n_2(real.getMultiParagraph());
        this.c = Texts.size(real);
    }

    @Override
    public Object real() {
        return real;
    }

    /** getPathForRange(start, end) */
    public p1.i_2 i(int start, int end) {
        return new p1.i_2(AndroidPath_androidKt.asAndroidPath(real.getPathForRange(start, end)));
    }

    /** getBoundingBox(offset) */
    public o1.c_2 b(int offset) {
        return new o1.c_2(real.getBoundingBox(offset));
    }

    /** getLineLeft(line) */
    public float e(int line) {
        return real.getLineLeft(line);
    }

    /** getLineRight(line) */
    public float f(int line) {
        return real.getLineRight(line);
    }

    /** hasVisualOverflow */
    public boolean d() {
        return real.getHasVisualOverflow();
    }

    /** getCursorRect(offset) */
    public geometry.FloatRect rectAt(int offset) {
        Rect rect = real.getCursorRect(offset);
        return new geometry.FloatRect(rect.getLeft(), rect.getTop(), rect.getRight(), rect.getBottom());
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof i0_2 && real.equals(((i0_2) other).real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
