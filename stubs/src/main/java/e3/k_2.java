package e3;

import androidx.compose.ui.unit.IntRect;

/** androidx.compose.ui.unit.IntRect under its minified name: a, b_4, c, d are its edges. */
public final class k_2 implements w0.Real {
    public final IntRect real;
    public final int a;
    public final int b_4;
    public final int c;
    public final int d;

    public k_2(IntRect real) {
        this.real = real;
        this.a = real.getLeft();
        this.b_4 = real.getTop();
        this.c = real.getRight();
        this.d = real.getBottom();
    }

    @Override
    public Object real() {
        return real;
    }

    /** width */
    public int d() {
        return real.getWidth();
    }

    /** height */
    public int b() {
        return real.getHeight();
    }
}
