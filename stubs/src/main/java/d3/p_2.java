package d3;

/** PLACEHOLDER (wp4a). */
public class p_2 implements w0.Real {
    private final androidx.compose.ui.text.style.TextGeometricTransform real;

    public p_2(androidx.compose.ui.text.style.TextGeometricTransform real) {
        this.real = real;
    }

    @Override
    public Object real() {
        return real;
    }
}
