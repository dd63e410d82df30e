package w6;

/**
 * kotlin.math.MathKt (roundToInt, r) under its minified name, merged by the minifier with
 * foundation's Canvas(modifier, onDraw) (a) and the payment SDK's blank-text checks (d, h).
 */
public final class a_2 {
    private a_2() {
    }

    /** roundToInt(value) */
    public static int r(float value) {
        return kotlin.math.MathKt.roundToInt(value);
    }

    /** Canvas(modifier, onDraw) */
    public static void a(androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function1 onDraw, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.foundation.CanvasKt.Canvas(i1.r_2.unwrap(modifier), onDraw, composer, changed);
    }

    /** True for null or blank text. */
    public static boolean d(String text) {
        return text == null || kotlin.text.StringsKt.isBlank(text);
    }

    /** True for text that is neither null nor blank. */
    public static boolean h(String text) {
        return !d(text);
    }
}
