package c6;

/**
 * kotlin.comparisons.ComparisonsKt (compareValues, j) under its minified name, merged by the
 * minifier with Compose's Rect(offset, size) (b).
 */
public final class a_2 {
    private a_2() {
    }

    /** compareValues(a, b) */
    public static int j(Comparable a, Comparable b) {
        return kotlin.comparisons.ComparisonsKt.compareValues(a, b);
    }

    /** Rect(offset, size) of packed Offset and Size. */
    public static o1.c_2 b(long offset, long size) {
        float left = androidx.compose.ui.util.InlineClassHelperKt.unpackFloat1(offset);
        float top = androidx.compose.ui.util.InlineClassHelperKt.unpackFloat2(offset);
        return new o1.c_2(left, top, left + androidx.compose.ui.util.InlineClassHelperKt.unpackFloat1(size),
                top + androidx.compose.ui.util.InlineClassHelperKt.unpackFloat2(size));
    }
}
