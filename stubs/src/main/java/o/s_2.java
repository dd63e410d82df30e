package o;

import androidx.compose.foundation.BorderStroke;

/** Compose's BorderStroke under its minified name: it holds the real border stroke. */
public final class s_2 implements w0.Real {
    public final BorderStroke real;

    public s_2(BorderStroke real) {
        this.real = real;
    }

    @Override
    public Object real() {
        return real;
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
