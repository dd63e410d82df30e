package n1;

import androidx.compose.ui.focus.FocusManager;

/** The focus owner (FocusOwnerImpl) under its minified name, over the real focus manager. */
public final class k_2 implements i_2 {
    public final FocusManager real;

    public k_2(FocusManager real) {
        this.real = real;
    }

    @Override
    public Object real() {
        return real;
    }

    /** moveFocus(FocusDirection(direction)) */
    public boolean g(int direction) {
        return Focus.moveFocus(real, direction);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof k_2 && real.equals(((k_2) other).real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
