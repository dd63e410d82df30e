package d3;

/** androidx.compose.ui.text.style.TextAlign under its minified name: a is the packed value. */
public final class k_2 implements w0.Real {
    public final int a;

    public k_2(int a) {
        this.a = a;
    }

    @Override
    public Object real() {
        return Styles.boxTextAlign(a);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof k_2 && ((k_2) other).a == a;
    }

    @Override
    public int hashCode() {
        return a;
    }
}
