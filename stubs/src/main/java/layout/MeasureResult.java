package layout;

/** androidx.compose.ui.layout.MeasureResult under a second name the code gives it, over a real one. */
public final class MeasureResult implements w0.Real {
    public final androidx.compose.ui.layout.MeasureResult result;

    public MeasureResult(androidx.compose.ui.layout.MeasureResult result) {
        this.result = result;
    }

    @Override
    public Object real() {
        return result;
    }
}
