package w0;

import androidx.compose.runtime.RememberObserverHolder;

/** RememberObserverHolder under its minified name: a view of a real holder; a is what it wraps. */
public final class a2_2 implements Real {
    public final RememberObserverHolder real;
    /** wrapped */
    public final Object a;

    public a2_2(RememberObserverHolder real) {
        this.real = real;
        this.a = real.getWrapped();
    }

    @Override
    public Object real() {
        return real;
    }
}
