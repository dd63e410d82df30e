package app.ui.compose;

import kotlin.text.StringsKt;

/** kotlin.text.StringsKt under a second minified name: the members its callers use. */
public final class i_2 {
    private i_2() {
    }

    /** isBlank(text) */
    public static boolean a0(String text) {
        return StringsKt.isBlank(text);
    }

    /** indexOfAny(text, chars, startIndex, ignoreCase) */
    public static int Z(CharSequence text, char[] chars, int startIndex, boolean ignoreCase) {
        return StringsKt.indexOfAny(text, chars, startIndex, ignoreCase);
    }
}
