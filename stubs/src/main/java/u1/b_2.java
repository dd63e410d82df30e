package u1;

/** PLACEHOLDER (another helper's class). */
public class b_2 implements w0.Real {
    private final androidx.compose.ui.graphics.painter.Painter real;

    public b_2(androidx.compose.ui.graphics.painter.Painter real) {
        this.real = real;
    }

    @Override
    public Object real() {
        return real;
    }
}
