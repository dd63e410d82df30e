package f2;

import androidx.compose.ui.layout.ContentScale;

/** ContentScale.Companion's constants under their minified names. */
public final class j_2 {
    private j_2() {
    }

    /** Crop */
    public static final w0_2 a = new w0_2.Wrapped(ContentScale.Companion.getCrop());
    /** Fit */
    public static final w0_2 b = new w0_2.Wrapped(ContentScale.Companion.getFit());
}
