package p2;

/** androidx.compose.ui.semantics.Role under its minified name: a is the value. */
public class h_2 implements w0.Real {
    public final int a;

    public h_2(int a) {
        this.a = a;
    }

    /** From a real boxed Role. */
    public h_2(androidx.compose.ui.semantics.Role real) {
        this(Semantics.roleValue(real));
    }

    @Override
    public Object real() {
        return Semantics.role(a);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof h_2 && ((h_2) other).a == a;
    }

    @Override
    public int hashCode() {
        return a;
    }

    @Override
    public String toString() {
        return real().toString();
    }
}
