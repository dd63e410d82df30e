package app.graphics;

/** androidx.compose.material3.ButtonColors under a second name the code gives it, over a real one. */
public final class ButtonColors implements w0.Real {
    public final androidx.compose.material3.ButtonColors colors;

    public ButtonColors(androidx.compose.material3.ButtonColors colors) {
        this.colors = colors;
    }

    @Override
    public Object real() {
        return colors;
    }
}
