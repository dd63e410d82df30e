package d3;

import androidx.compose.ui.text.style.TextGeometricTransform;

/** androidx.compose.ui.text.style.TextGeometricTransform under its minified name: a scaleX, b_4 skewX. */
public final class p_2 implements w0.Real {
    public final TextGeometricTransform transform;
    public final float a;
    public final float b_4;

    /**
     * No equals here, unlike TextGeometricTransform, which compares scaleX and skewX.
     */
    public p_2(TextGeometricTransform transform) {
        this.transform = transform;
        this.a = transform.getScaleX();
        this.b_4 = transform.getSkewX();
    }

    @Override
    public Object real() {
        return transform;
    }
}
