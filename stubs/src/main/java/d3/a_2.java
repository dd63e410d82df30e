package d3;

/** androidx.compose.ui.text.style.BaselineShift under its minified name: a is the multiplier. */
public final class a_2 implements w0.Real {
    /**
     * No equals here, unlike BaselineShift, which compares multipliers.
     */
    public final float a;

    /** From a real boxed BaselineShift. */
    public a_2(Object real) {
        this.a = Styles.multiplier(Styles.baselineShift(real));
    }

    @Override
    public Object real() {
        return Styles.boxBaselineShift(a);
    }
}
