package layout;

/** androidx.compose.ui.layout.Measurable (f2.o0_2) under a second name the code gives it. */
public class Measurable extends f2.o0_2 {
    public Measurable(androidx.compose.ui.layout.Measurable measurable) {
        super(measurable);
    }

    /** measure(constraints) */
    public Placeable measure(long constraints) {
        return new Placeable(e(constraints).placeable);
    }
}
