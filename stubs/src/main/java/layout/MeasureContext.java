package layout;

import java.util.Map;

import androidx.compose.ui.layout.MeasureScope;
import kotlin.jvm.functions.Function1;

/** androidx.compose.ui.layout.MeasureScope (f2.r0_2) under a second name the code gives it. */
public class MeasureContext extends f2.r0_2 {
    public MeasureContext(MeasureScope scope) {
        super(scope);
    }

    /** layout(width, height, alignmentLines) { placementBlock(f2.b1_2) } */
    public MeasureResult layout(int width, int height, Map alignmentLines, Function1 placementBlock) {
        return new MeasureResult((androidx.compose.ui.layout.MeasureResult) o0(width, height, alignmentLines, placementBlock));
    }

    /** dp.roundToPx() */
    public int toPx(float dp) {
        return O(dp);
    }

    /** dp.roundToPx() */
    public int toPxSpacing(float dp) {
        return O(dp);
    }
}
