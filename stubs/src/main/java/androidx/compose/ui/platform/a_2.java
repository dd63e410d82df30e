package androidx.compose.ui.platform;

import androidx.compose.ui.Modifier;

/** TestTagKt under its minified name. */
public final class a_2 {
    private a_2() {
    }

    /** modifier.testTag(tag) */
    public static i1.r_2 a(Modifier modifier, String tag) {
        return i1.r_2.of(TestTagKt.testTag(i1.r_2.unwrap(modifier), tag));
    }
}
