package util;

/** kotlin.ranges.RangesKt's until and step under a second name. */
public final class RangeUtils {
    private RangeUtils() {
    }

    public static z6.b_2 until(int from, int to) {
        return new z6.b_2(kotlin.ranges.RangesKt.until(from, to));
    }

    public static ranges.StepRange step(z6.b_2 progression, int step) {
        return new ranges.StepRange(kotlin.ranges.RangesKt.step(progression.real, step));
    }
}
