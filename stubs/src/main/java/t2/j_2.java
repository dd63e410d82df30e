package t2;

/** PLACEHOLDER (another helper's class). */
public class j_2 implements w0.Real {
    private final androidx.compose.ui.text.android.TextLayout real;

    public j_2(androidx.compose.ui.text.android.TextLayout real) {
        this.real = real;
    }

    @Override
    public Object real() {
        return real;
    }
}
