package z6;

import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;

/**
 * kotlin.ranges.IntRange under its minified name, built as the minifier builds it, from first,
 * last and step (a is first). With step 1 the wrapped value is a real IntRange.
 */
public class d_2 extends b_2 {
    public final int a;

    public d_2(int first, int last, int step) {
        // Any step but 1 wraps a plain progression, unlike IntRange.
        super(step == 1 ? new IntRange(first, last) : IntProgression.Companion.fromClosedRange(first, last, step));
        this.a = first;
    }
}
