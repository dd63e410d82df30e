package p1;

/** PLACEHOLDER (another helper's class). */
public class i_2 implements w0.Real {
    private final android.graphics.Path real;

    public i_2(android.graphics.Path real) {
        this.real = real;
    }

    @Override
    public Object real() {
        return real;
    }
}
