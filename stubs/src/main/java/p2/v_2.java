package p2;

import androidx.compose.ui.semantics.ProgressBarRangeInfo;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

/** SemanticsPropertiesKt under its minified name. */
public final class v_2 {
    /** $$delegatedProperties, the library's own, seen with the element type the code declares */
    public static final a7.d_2[] a = Delegated.properties(a7.d_2.class);

    private v_2() {
    }

    /** The library's delegated properties, seen as the given KProperty name. */
    public static <T> T[] delegated(Class<T> type) {
        // Each call builds a fresh array of fresh views, so results from two calls, or from a, are
        // never the same objects, unlike one static array.
        return Delegated.properties(type);
    }

    /** contentDescription = value */
    public static void b(SemanticsPropertyReceiver receiver, String value) {
        SemanticsPropertiesKt.setContentDescription(receiver, value);
    }

    /** liveRegion = mode */
    public static void c(SemanticsPropertyReceiver receiver, int mode) {
        Semantics.setLiveRegion(receiver, mode);
    }

    /** paneTitle = value */
    public static void d(SemanticsPropertyReceiver receiver, String value) {
        SemanticsPropertiesKt.setPaneTitle(receiver, value);
    }

    /** progressBarRangeInfo = value */
    public static void e(SemanticsPropertyReceiver receiver, Object value) {
        SemanticsPropertiesKt.setProgressBarRangeInfo(receiver, (ProgressBarRangeInfo) w0.Real.of(value));
    }

    /** role = value */
    public static void f(SemanticsPropertyReceiver receiver, int role) {
        Semantics.setRole(receiver, role);
    }

    /** selected = value */
    public static void g(SemanticsPropertyReceiver receiver, boolean selected) {
        SemanticsPropertiesKt.setSelected(receiver, selected);
    }
}
