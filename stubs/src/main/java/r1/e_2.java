package r1;

/** PLACEHOLDER (wp4a): DrawStyle wrapper. */
public abstract class e_2 implements w0.Real {
    public static e_2 of(androidx.compose.ui.graphics.drawscope.DrawStyle style) {
        throw new UnsupportedOperationException();
    }
}
