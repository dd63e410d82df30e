package s2;

/** androidx.compose.ui.text.TextRange under its minified name: a is the packed range (start high, end low). */
public class k0_2 implements w0.Real {
    /** Read only to initialise the class, as R8 left it; its value is never used. */
    public static int c;

    public final long a;

    public k0_2(long a) {
        this.a = a;
    }

    /** From a real boxed TextRange. */
    public k0_2(androidx.compose.ui.text.TextRange real) {
        this(Texts.unboxRange(real));
    }

    @Override
    public Object real() {
        return Texts.boxRange(a);
    }

    /** collapsed */
    public static boolean c(long range) {
        return Texts.collapsed(range);
    }

    /** end */
    public static int e(long range) {
        return Texts.end(range);
    }

    /** start */
    public static int f(long range) {
        return Texts.start(range);
    }

    /** length */
    public static int d(long range) {
        return Texts.length(range);
    }

    /** range == other */
    public static boolean b(long range, long other) {
        return Texts.same(range, other);
    }

    /** range == other, other a boxed range or null */
    public static boolean a(long range, Object other) {
        Object real = w0.Real.of(other);
        return real instanceof androidx.compose.ui.text.TextRange && Texts.same(range, Texts.unboxRange(real));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof k0_2 && ((k0_2) other).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }

    @Override
    public String toString() {
        return real().toString();
    }
}
