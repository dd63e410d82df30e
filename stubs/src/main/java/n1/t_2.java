package n1;

import androidx.compose.ui.focus.FocusState;

/** The focus state (FocusStateImpl) under its minified name, over a real one: b() is isFocused. */
public final class t_2 implements s_2, w0.Real {
    public final FocusState real;

    public t_2(FocusState real) {
        this.real = real;
    }

    @Override
    public Object real() {
        return real;
    }

    /** isFocused */
    public boolean b() {
        return real.isFocused();
    }

    @Override
    public boolean isFocused() {
        return real.isFocused();
    }

    @Override
    public boolean getHasFocus() {
        return real.getHasFocus();
    }

    @Override
    public boolean isCaptured() {
        return real.isCaptured();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof t_2 && real.equals(((t_2) other).real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
