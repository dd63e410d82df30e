package graphics;

/** androidx.compose.ui.draw.DrawResult under a second name the code gives it, over a real one. */
public final class DrawResult implements w0.Real {
    public final androidx.compose.ui.draw.DrawResult result;

    public DrawResult(androidx.compose.ui.draw.DrawResult result) {
        this.result = result;
    }

    @Override
    public Object real() {
        return result;
    }
}
