package d3;

/** PLACEHOLDER (wp4a): BaselineShift wrapper. */
public final class a_2 implements w0.Real {
    private final Object real;

    public a_2(Object real) {
        this.real = real;
    }

    @Override
    public Object real() {
        return real;
    }
}
