package semantics;

import androidx.compose.ui.semantics.SemanticsPropertyKey;

/** A real Float SemanticsPropertyKey under a second name: set(receiver, value) is its delegated setValue. */
public final class FloatSetter extends p2.t_2.Key {
    public FloatSetter(SemanticsPropertyKey real) {
        super(real);
    }

    public void set(Element receiver, float value) {
        a(receiver, value);
    }
}
