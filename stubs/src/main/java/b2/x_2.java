package b2;

/** PLACEHOLDER (owned by another helper): a Saver under its minified name, wrapping the real one. */
public class x_2 implements androidx.compose.runtime.saveable.Saver, w0.Real {
    public final androidx.compose.runtime.saveable.Saver real;

    public x_2(androidx.compose.runtime.saveable.Saver real) {
        this.real = real;
    }

    @Override
    public Object real() {
        return real;
    }

    @Override
    public Object save(androidx.compose.runtime.saveable.SaverScope scope, Object value) {
        return real.save(scope, value);
    }

    @Override
    public Object restore(Object value) {
        return real.restore(value);
    }
}
