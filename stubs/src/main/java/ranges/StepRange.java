package ranges;

import kotlin.ranges.IntProgression;

/** IntProgression under a second name: first, last and step are read as fields. */
public class StepRange extends z6.b_2 {
    public final int first;
    public final int last;
    public final int step;

    public StepRange(IntProgression real) {
        super(real);
        this.first = real.getFirst();
        this.last = real.getLast();
        this.step = real.getStep();
    }
}
