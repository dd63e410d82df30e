package o;

import androidx.compose.foundation.ScrollState;

/** Compose's ScrollState under its minified name: it holds the real scroll state. */
public final class l1_2 implements w0.Real {
    public final ScrollState real;

    public l1_2(ScrollState real) {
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
