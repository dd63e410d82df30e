package app.scroll;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;

/** ScrollKt under a second name the code gives it. */
public final class ScrollUtils {
    private ScrollUtils() {
    }

    /** rememberScrollState() */
    public static ScrollState rememberState(Composer composer) {
        return ScrollKt.rememberScrollState(0, composer, 0, 1);
    }

    /** modifier.horizontalScroll(state, reverseScrolling = reverseScrolling) */
    public static i1.r_2 scroll(androidx.compose.ui.Modifier modifier, ScrollState state, boolean reverseScrolling) {
        return i1.r_2.of(ScrollKt.horizontalScroll(i1.r_2.unwrap(modifier), state, true, null, reverseScrolling));
    }
}
