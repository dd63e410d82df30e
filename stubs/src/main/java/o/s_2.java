package o;

/** PLACEHOLDER (owned by another helper): BorderStroke under its minified name. */
public final class s_2 implements w0.Real {
    public final androidx.compose.foundation.BorderStroke real;

    public s_2(androidx.compose.foundation.BorderStroke real) {
        this.real = real;
    }

    @Override
    public Object real() {
        return real;
    }
}
