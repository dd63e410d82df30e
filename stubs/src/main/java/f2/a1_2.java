package f2;

import androidx.compose.ui.layout.PinnableContainerKt;

/** PinnableContainerKt under its minified name. */
public final class a1_2 {
    private a1_2() {
    }

    /** LocalPinnableContainer */
    public static final w0.r2_2 a = new w0.r2_2(PinnableContainerKt.getLocalPinnableContainer());
}
