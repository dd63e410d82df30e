package w0;

import androidx.compose.runtime.MovableContentStateReference;

/**
 * MovableContentStateReference under its minified name: a view of a real reference; a is its
 * content, g its composition locals and b its parameter.
 */
public final class y0_2 implements Real {
    public final MovableContentStateReference real;
    /** content */
    public final Object a;
    /** locals */
    public final Object g;
    /** parameter */
    public final Object b;

    public y0_2(MovableContentStateReference real) {
        this.real = real;
        this.a = real.getContent$runtime_release();
        this.g = real.getLocals$runtime_release();
        this.b = real.getParameter$runtime_release();
    }

    @Override
    public Object real() {
        return real;
    }
}
