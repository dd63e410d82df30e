package drawing;

import androidx.compose.foundation.CanvasKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.math.MathKt;

/**
 * MathKt.roundToInt and foundation's Canvas under one second name the code gives them; the code's
 * onDraw gets the scope as a drawing.DrawScope (an r1.d_2).
 */
public final class Layouts {
    private Layouts() {
    }

    /** value.roundToInt() */
    public static int round(float value) {
        return MathKt.roundToInt(value);
    }

    /** Canvas(modifier, onDraw) */
    public static void clickableBox(androidx.compose.ui.Modifier modifier, Function1 onDraw, Composer composer, int changed) {
        CanvasKt.Canvas(i1.r_2.unwrap(modifier), scope -> {
            onDraw.invoke(new DrawScope(scope));
            return kotlin.Unit.INSTANCE;
        }, composer, changed);
    }
}
