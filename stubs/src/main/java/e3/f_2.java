package e3;

/** androidx.compose.ui.unit.Dp under its minified name: a is the value in dp. */
public final class f_2 implements w0.Real {
    public final float a;

    public f_2(float a) {
        this.a = a;
    }

    /** From a real boxed Dp. */
    public f_2(Object real) {
        this(Units.dp(real));
    }

    @Override
    public Object real() {
        return Units.boxDp(a);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof f_2 && Float.compare(((f_2) other).a, a) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(a);
    }

    @Override
    public String toString() {
        return real().toString();
    }
}
