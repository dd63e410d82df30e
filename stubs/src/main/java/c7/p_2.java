package c7;

import kotlin.text.StringsKt;

/** kotlin.text.StringsKt (the JVM part and number conversions) under its minified name. */
public final class p_2 {
    private p_2() {
    }

    /** replace(text, oldValue, newValue) */
    public static String M(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    /** toIntOrNull(text) */
    public static Integer Q(String text) {
        return StringsKt.toIntOrNull(text);
    }

    /** toLongOrNull(text) */
    public static Long R(String text) {
        return StringsKt.toLongOrNull(text);
    }
}
