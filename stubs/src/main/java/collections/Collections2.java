package collections;

/** kotlin.collections.MapsKt's mapOf(pair) under another name. */
public final class Collections2 {
    private Collections2() {
    }

    /** mapOf(pair) */
    public static java.util.Map mapOf(Object pair) {
        return kotlin.collections.MapsKt.mapOf(f6.Pair.toReal(pair));
    }
}
