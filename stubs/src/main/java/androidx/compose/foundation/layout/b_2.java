package androidx.compose.foundation.layout;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

/** Compose's BoxScopeInstance under its minified name: a box scope that hands every call to a real one. */
public final class b_2 implements u.r_2, w0.Real {
    public static final b_2 a = new b_2(BoxScopeInstance.INSTANCE);

    public final BoxScope real;

    public b_2(BoxScope real) {
        this.real = real;
    }

    @Override
    public Object real() {
        return real;
    }

    @Override
    public Modifier align(Modifier modifier, Alignment alignment) {
        return real.align(modifier, alignment);
    }

    @Override
    public Modifier matchParentSize(Modifier modifier) {
        return real.matchParentSize(modifier);
    }

    @Override
    public boolean equals(Object other) {
        return real.equals(w0.Real.of(other));
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
