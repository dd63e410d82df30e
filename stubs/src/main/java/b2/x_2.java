package b2;

import androidx.compose.runtime.saveable.Saver;

/** PLACEHOLDER (owned by another helper): Saver under its minified name, over a real saver. */
public class x_2 implements w0.Real {
    public final Saver real;

    public x_2(Saver real) {
        this.real = real;
    }

    @Override
    public Object real() {
        return real;
    }
}
