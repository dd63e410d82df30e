package h5;

import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.RangesKt;

/**
 * kotlin.ranges.RangesKt under its minified name, merged by the minifier with Compose's float
 * packing of Offset and Velocity (a) and a slot for an icon the Java code builds once (field a).
 */
public final class e_2 {
    /** The icon the Java code builds once and keeps here. */
    public static v1.e_2 a;

    private e_2() {
    }

    /** Offset(x, y) / Velocity(x, y), packed. */
    public static long a(float x, float y) {
        return androidx.compose.ui.util.InlineClassHelperKt.packFloats(x, y);
    }

    /** until(from, to) */
    public static z6.b_2 z(int from, int to) {
        return new z6.b_2(RangesKt.until(from, to));
    }

    /** step(progression, step) */
    public static z6.b_2 x(z6.b_2 progression, int step) {
        return new z6.b_2(RangesKt.step(progression.real, step));
    }

    /** coerceIn(value, minimumValue, maximumValue) */
    public static int p(int value, int minimumValue, int maximumValue) {
        return RangesKt.coerceIn(value, minimumValue, maximumValue);
    }

    /** coerceIn(value, minimumValue, maximumValue) under its real name. */
    public static int coerceIn(int value, int minimumValue, int maximumValue) {
        return RangesKt.coerceIn(value, minimumValue, maximumValue);
    }

    /** coerceIn(value, minimumValue, maximumValue) */
    public static float o(float value, float minimumValue, float maximumValue) {
        return RangesKt.coerceIn(value, minimumValue, maximumValue);
    }

    /** coerceIn(value, range) */
    public static Object r(float value, ClosedFloatingPointRange range) {
        return RangesKt.coerceIn(Float.valueOf(value), range);
    }
}
