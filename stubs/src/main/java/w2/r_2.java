package w2;

import androidx.compose.ui.text.font.TypefaceResult;

/** TypefaceResult.Immutable under its minified name: a is the resolved typeface. */
public final class r_2 implements w0.q2_2, w0.Real {
    public final TypefaceResult.Immutable real;
    /** value */
    public final Object a;

    public r_2(TypefaceResult.Immutable real) {
        this.real = real;
        this.a = real.getValue();
    }

    @Override
    public Object real() {
        return real;
    }

    @Override
    public Object getValue() {
        return a;
    }

}
