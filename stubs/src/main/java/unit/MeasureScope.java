package unit;

/** androidx.compose.ui.layout.MeasureScope (f2.r0_2) under a second name the code gives it. */
public class MeasureScope extends f2.r0_2 {
    public MeasureScope(androidx.compose.ui.layout.MeasureScope scope) {
        super(scope);
    }
}
