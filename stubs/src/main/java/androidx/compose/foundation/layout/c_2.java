package androidx.compose.foundation.layout;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Density;

/**
 * Compose's BoxWithConstraintsScopeImpl under its minified name: the density (a) and the packed
 * constraints (b) the content was measured with; aligning goes to the real box scope.
 */
public final class c_2 implements u.r_2 {
    /**
     * Unlike the library's scope, this gives no minWidth, maxWidth, minHeight or maxHeight in dp,
     * only density and constraints.
     */
    public final e3.c_2 a;
    public final long b;

    public c_2(Density density, long constraints) {
        this.a = e3.c_2.of(density);
        this.b = constraints;
    }

    @Override
    public Modifier align(Modifier modifier, Alignment alignment) {
        return BoxScopeInstance.INSTANCE.align(modifier, alignment);
    }

    @Override
    public Modifier matchParentSize(Modifier modifier) {
        return BoxScopeInstance.INSTANCE.matchParentSize(modifier);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof c_2 && ((c_2) other).a.equals(a) && ((c_2) other).b == b;
    }

    @Override
    public int hashCode() {
        return a.hashCode() * 31 + Long.hashCode(b);
    }
}
