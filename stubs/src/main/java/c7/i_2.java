package c7;

import kotlin.text.StringsKt;

/**
 * kotlin.text.StringsKt under its minified name. Where the minified call puts a count first, the
 * order is the minified one.
 */
public final class i_2 {
    private i_2() {
    }

    /** contains(text, other, ignoreCase) */
    public static boolean S(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    /** contains(text, char) */
    public static boolean T(String text, char ch) {
        return StringsKt.contains(text, ch, false);
    }

    /** isBlank(text) */
    public static boolean a0(String text) {
        return StringsKt.isBlank(text);
    }

    /** removePrefix(text, prefix) */
    public static String e0(String text, String prefix) {
        return StringsKt.removePrefix(text, prefix);
    }

    /** substringAfter(text, delimiter) */
    public static String i0(String text, char delimiter) {
        return StringsKt.substringAfter(text, delimiter, text);
    }

    /** substringAfterLast(text, delimiter, missingDelimiterValue) */
    public static String k0(String text, char delimiter, String missingDelimiterValue) {
        return StringsKt.substringAfterLast(text, delimiter, missingDelimiterValue);
    }

    /** substringBefore(text, delimiter) */
    public static String m0(String text, char delimiter) {
        return StringsKt.substringBefore(text, delimiter, text);
    }

    /** take(text, n) */
    public static String n0(int n, String text) {
        return StringsKt.take(text, n);
    }

    /** trim(text) */
    public static CharSequence o0(String text) {
        return StringsKt.trim((CharSequence) text);
    }

    /** trim(text, first, second) */
    public static String p0(String text, char first, char second) {
        return StringsKt.trim(text, new char[]{first, second});
    }

    /** trimEnd(text, ch) */
    public static String q0(String text, char ch) {
        return StringsKt.trimEnd(text, new char[]{ch});
    }
}
