package f6;

import java.io.Serializable;

/**
 * kotlin.Pair under its second name: the Java code reads the two values as fields (a/b, or
 * first/second). real() gives the real Pair for Kotlin code and real library calls.
 */
public class Pair implements Serializable, w0.Real {
    public final Object a;
    public final Object b;
    public final Object first;
    public final Object second;

    public Pair(Object first, Object second) {
        this.a = first;
        this.b = second;
        this.first = first;
        this.second = second;
    }

    /** The Java view of a real Pair (null stays null). */
    public static Pair of(kotlin.Pair pair) {
        return pair == null ? null : new Pair(pair.getFirst(), pair.getSecond());
    }

    @Override
    public kotlin.Pair real() {
        return new kotlin.Pair(a, b);
    }

    /** The real Pair for a value that may be one of these names or a real Pair. */
    public static kotlin.Pair toReal(Object pair) {
        return pair instanceof Pair ? ((Pair) pair).real() : (kotlin.Pair) pair;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Unlike kotlin.Pair, which equals only another kotlin.Pair, this one also equals a
        // kotlin.Pair that holds equal first and second values.
        if (other instanceof kotlin.Pair) {
            return real().equals(other);
        }
        if (!(other instanceof Pair)) {
            return false;
        }
        Pair pair = (Pair) other;
        return java.util.Objects.equals(a, pair.a) && java.util.Objects.equals(b, pair.b);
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
