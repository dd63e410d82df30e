package d3;

/** PLACEHOLDER (wp4a): TextForegroundStyle wrapper. */
public class o_2 implements w0.Real {
    public final androidx.compose.ui.text.style.TextForegroundStyle style;

    public o_2(androidx.compose.ui.text.style.TextForegroundStyle style) {
        this.style = style;
    }

    @Override
    public Object real() {
        return style;
    }
}
