package t0;

import androidx.compose.material3.internal.DateInputFormat;

/** material3's date input format under its minified name: c is the pattern without delimiters. */
public final class b0_2 implements w0.Real {
    public final DateInputFormat real;
    public final String c;

    public b0_2(DateInputFormat real) {
        this.real = real;
        this.c = real.getPatternWithoutDelimiters();
    }

    @Override
    public Object real() {
        return real;
    }
}
