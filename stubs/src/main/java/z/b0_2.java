package z;

import androidx.compose.foundation.pager.PagerStateKt;

/** Compose's PagerStateKt under its minified name: a is the default positional threshold, in dp. */
public final class b0_2 {
    public static final float a = PagerStateKt.getDefaultPositionThreshold();

    private b0_2() {
    }
}
