package platform;

import androidx.compose.ui.Modifier;

/** TestTagKt with the result type the code stores (an i1.r_2). */
public final class TestTagKt {
    private TestTagKt() {
    }

    /** modifier.testTag(tag) */
    public static i1.r_2 testTag(Modifier modifier, String tag) {
        return androidx.compose.ui.platform.a_2.a(modifier, tag);
    }
}
