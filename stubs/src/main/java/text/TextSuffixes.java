package text;

import kotlin.text.StringsKt;

/** kotlin.text.StringsKt (endsWith) under a second name. */
public final class TextSuffixes {
    private TextSuffixes() {
    }

    public static boolean endsWith(String text, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }
}
