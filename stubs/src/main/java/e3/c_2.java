package e3;

/** PLACEHOLDER (another helper's class). */
public class c_2 implements w0.Real {
    private final androidx.compose.ui.unit.Density real;

    public c_2(androidx.compose.ui.unit.Density real) {
        this.real = real;
    }

    @Override
    public Object real() {
        return real;
    }
}
