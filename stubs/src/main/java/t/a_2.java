package t;

import androidx.compose.ui.internal.InlineClassHelperKt;

/** Compose's precondition helpers (InlineClassHelperKt) under their minified name. */
public final class a_2 {
    private a_2() {
    }

    /** throwIllegalStateException(message) */
    public static void c(String message) {
        InlineClassHelperKt.throwIllegalStateException(message);
    }

    /** throwIllegalStateExceptionForNullCheck(message) */
    public static void d(String message) {
        InlineClassHelperKt.throwIllegalStateExceptionForNullCheck(message);
    }
}
