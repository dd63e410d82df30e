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

    /**
     * Canvas(modifier, onDraw): the code's draw blocks take the scope under its minified name
     * (r1.d_2), so the real scope is wrapped at this edge; w0.Real.of gives the real one back.
     */
    public static void a(androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function1 onDraw, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.foundation.CanvasKt.Canvas(i1.r_2.unwrap(modifier), new DrawBlock(onDraw), composer, changed);
    }

    /** onDraw over the wrapped scope; equal for equal blocks, so the Canvas node keeps its block across passes. */
    private static final class DrawBlock implements kotlin.jvm.functions.Function1<androidx.compose.ui.graphics.drawscope.DrawScope, kotlin.Unit> {
        private final kotlin.jvm.functions.Function1 onDraw;

        DrawBlock(kotlin.jvm.functions.Function1 onDraw) {
            this.onDraw = onDraw;
        }

        @Override
        public kotlin.Unit invoke(androidx.compose.ui.graphics.drawscope.DrawScope scope) {
            onDraw.invoke(new r1.d_2(scope));
            return kotlin.Unit.INSTANCE;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof DrawBlock && ((DrawBlock) other).onDraw.equals(onDraw);
        }

        @Override
        public int hashCode() {
            return onDraw.hashCode();
        }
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
