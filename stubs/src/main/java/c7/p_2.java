package c7;

import kotlin.text.StringsKt;

/** kotlin.text.StringsKt (the JVM part and number conversions) under its minified name. */
public final class p_2 {
    private p_2() {
    }

    /** endsWith(text, suffix, ignoreCase) */
    public static boolean H(String text, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }

    /** replace(text, oldValue, newValue) */
    public static String M(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    /** startsWith(text, prefix, ignoreCase) */
    public static boolean O(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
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
