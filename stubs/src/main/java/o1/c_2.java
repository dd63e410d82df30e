package o1;

import androidx.compose.ui.geometry.Rect;

/** androidx.compose.ui.geometry.Rect under its minified name: a, b_4, c, d are its edges. */
public class c_2 implements w0.Real {
    /** Rect.Zero */
    public static final c_2 e = new c_2(Geometry.zeroRect());

    public final Rect real;
    public final float a;
    public final float b_4;
    public final float c;
    public final float d;

    public c_2(Rect real) {
        this.real = real;
        this.a = real.getLeft();
        this.b_4 = real.getTop();
        this.c = real.getRight();
        this.d = real.getBottom();
    }

    public c_2(float left, float top, float right, float bottom) {
        this(new Rect(left, top, right, bottom));
    }

    @Override
    public Object real() {
        return real;
    }

    /** overlaps(other) */
    public boolean g(c_2 other) {
        return real.overlaps(other.real);
    }

    /** translate(offset) */
    public c_2 i(long offset) {
        return new c_2(Geometry.rectTranslate(real, offset));
    }

    /** center */
    public long b() {
        return Geometry.rectCenter(real);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof c_2 && real.equals(((c_2) other).real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }

    @Override
    public String toString() {
        return real.toString();
    }
}
