package p2;

import androidx.compose.ui.semantics.AccessibilityAction;

import kotlin.Function;

/** androidx.compose.ui.semantics.AccessibilityAction under its minified name, over a real one. */
public final class a_2 implements w0.Real {
    public final AccessibilityAction real;

    public a_2(AccessibilityAction real) {
        this.real = real;
    }

    /** AccessibilityAction(label, action) */
    public a_2(String label, Object action) {
        this(new AccessibilityAction(label, (Function) action));
    }

    @Override
    public Object real() {
        return real;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof a_2 && real.equals(((a_2) other).real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
