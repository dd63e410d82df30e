package o1;

/** PLACEHOLDER (another helper's class). */
public class c_2 implements w0.Real {
    private final androidx.compose.ui.geometry.Rect real;

    public c_2(androidx.compose.ui.geometry.Rect real) {
        this.real = real;
    }

    public c_2(float left, float top, float right, float bottom) {
        this(new androidx.compose.ui.geometry.Rect(left, top, right, bottom));
    }

    @Override
    public Object real() {
        return real;
    }
}
