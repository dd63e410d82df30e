package p1;

/** PLACEHOLDER (another helper's class). */
public class h0_2 implements w0.Real {
    private final androidx.compose.ui.graphics.Shadow real;

    public h0_2(androidx.compose.ui.graphics.Shadow real) {
        this.real = real;
    }

    @Override
    public Object real() {
        return real;
    }
}
