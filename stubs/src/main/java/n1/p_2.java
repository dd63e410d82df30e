package n1;

import androidx.compose.ui.focus.FocusRequester;

/** androidx.compose.ui.focus.FocusRequester under its minified name, over a real one. */
public final class p_2 implements w0.Real {
    public final FocusRequester real;

    public p_2(FocusRequester real) {
        this.real = real;
    }

    @Override
    public Object real() {
        return real;
    }

    /** requestFocus() */
    public static void b(Object requester) {
        ((FocusRequester) w0.Real.of(requester)).requestFocus();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof p_2 && real.equals(((p_2) other).real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
