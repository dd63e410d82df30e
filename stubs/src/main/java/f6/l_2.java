package f6;

import java.io.Serializable;

/** kotlin.Triple under its minified name (a, b, c = first, second, third). */
public final class l_2 implements Serializable, w0.Real {
    public final Object a;
    public final Object b;
    public final Object c;

    public l_2(Object first, Object second, Object third) {
        this.a = first;
        this.b = second;
        this.c = third;
    }

    @Override
    public kotlin.Triple real() {
        return new kotlin.Triple(a, b, c);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof l_2)) {
            return false;
        }
        l_2 triple = (l_2) other;
        return java.util.Objects.equals(a, triple.a) && java.util.Objects.equals(b, triple.b)
                && java.util.Objects.equals(c, triple.c);
    }

    @Override
    public int hashCode() {
        return real().hashCode();
    }

    @Override
    public String toString() {
        return real().toString();
    }
}
