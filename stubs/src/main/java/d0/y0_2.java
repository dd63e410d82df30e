package d0;

/** Foundation's text HandleState enum under its minified name: each constant stands for the real one. */
public enum y0_2 implements w0.Real {
    None(androidx.compose.foundation.text.HandleState.None),
    Selection(androidx.compose.foundation.text.HandleState.Selection),
    Cursor(androidx.compose.foundation.text.HandleState.Cursor);

    private final androidx.compose.foundation.text.HandleState real;

    y0_2(androidx.compose.foundation.text.HandleState real) {
        this.real = real;
    }

    @Override
    public Object real() {
        return real;
    }
}
