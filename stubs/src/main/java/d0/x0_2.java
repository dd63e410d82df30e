package d0;

/** Foundation's text Handle enum under its minified name: each constant stands for the real one. */
public enum x0_2 implements w0.Real {
    Cursor(androidx.compose.foundation.text.Handle.Cursor),
    SelectionStart(androidx.compose.foundation.text.Handle.SelectionStart),
    SelectionEnd(androidx.compose.foundation.text.Handle.SelectionEnd);

    private final androidx.compose.foundation.text.Handle real;

    x0_2(androidx.compose.foundation.text.Handle real) {
        this.real = real;
    }

    @Override
    public Object real() {
        return real;
    }
}
