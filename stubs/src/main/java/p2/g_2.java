package p2;

import androidx.compose.ui.semantics.ProgressBarRangeInfo;

import kotlin.ranges.ClosedFloatingPointRange;

/** androidx.compose.ui.semantics.ProgressBarRangeInfo under its minified name, over a real one. */
public final class g_2 implements w0.Real {
    /** ProgressBarRangeInfo.Indeterminate */
    public static final g_2 d = new g_2(ProgressBarRangeInfo.Companion.getIndeterminate());

    public final ProgressBarRangeInfo real;

    public g_2(ProgressBarRangeInfo real) {
        this.real = real;
    }

    /** ProgressBarRangeInfo(current, range, steps), in the order the code passes them */
    public g_2(float current, int steps, Object range) {
        this(new ProgressBarRangeInfo(current, (ClosedFloatingPointRange) w0.Real.of(range), steps));
    }

    @Override
    public Object real() {
        return real;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof g_2 && real.equals(((g_2) other).real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
