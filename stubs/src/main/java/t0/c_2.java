package t0;

/**
 * The semantics-bounds paddings (dp) of material3 under their minified name: a of the horizontal
 * bounds increase (sliders), b of the vertical one (progress indicators).
 */
public final class c_2 {
    public static final float a = androidx.compose.material3.internal.AccessibilityUtilKt.getHorizontalSemanticsBoundsPadding();
    public static final float b = progressIndicatorPadding();

    private c_2() {
    }

    /** Read through its synthetic accessor (javac cannot name synthetic members). */
    private static float progressIndicatorPadding() {
        try {
            return (Float) androidx.compose.material3.ProgressIndicatorKt.class.getMethod("access$getSemanticsBoundsPadding$p").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
