package w0;

import androidx.compose.runtime.ProvidedValue;

/**
 * ProvidedValue under its minified name (the value a composition local is given): a view of a
 * real one; real code gets the real value back (Real.of).
 */
public final class r1_2 implements Real {
    public final ProvidedValue<?> real;

    /**
     * Offers none of ProvidedValue's members, such as its compositionLocal and value. Only real()
     * reaches them.
     */
    public r1_2(ProvidedValue<?> real) {
        this.real = real;
    }

    @Override
    public Object real() {
        return real;
    }
}
