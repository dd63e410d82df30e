package d3;

/** PLACEHOLDER (wp4a). */
public class l_2 implements w0.Real {
    private final androidx.compose.ui.text.style.TextDecoration real;

    public l_2(androidx.compose.ui.text.style.TextDecoration real) {
        this.real = real;
    }

    @Override
    public Object real() {
        return real;
    }
}
