package stdlib;

/** kotlin.ranges.RangesKt's until under a second name. */
public final class RangeUtils {
    private RangeUtils() {
    }

    public static ranges.IndexRange until(int from, int to) {
        return new ranges.IndexRange(kotlin.ranges.RangesKt.until(from, to));
    }
}
