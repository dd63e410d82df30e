package v1;

import androidx.compose.ui.graphics.vector.VectorKt;

/** VectorKt under its minified name. */
public final class f0_2 {
    private f0_2() {
    }

    /** DefaultFillType */
    public static final int a = VectorKt.getDefaultFillType();
}
