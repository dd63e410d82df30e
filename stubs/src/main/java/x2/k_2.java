package x2;

import androidx.compose.ui.text.input.ImeOptions;

/** androidx.compose.ui.text.input.ImeOptions under its minified name, over a real one. */
public final class k_2 implements w0.Real {
    public final ImeOptions real;

    public k_2(ImeOptions real) {
        this.real = real;
    }

    @Override
    public Object real() {
        return real;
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
