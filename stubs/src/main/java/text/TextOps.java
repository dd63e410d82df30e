package text;

import kotlin.text.StringsKt;

/** kotlin.text.StringsKt under a second name. */
public final class TextOps {
    private TextOps() {
    }

    public static boolean isBlank(String text) {
        return StringsKt.isBlank(text);
    }

    /** text.takeLast(n), arguments in the order the code passes them */
    public static Object takeLast(int n, String text) {
        return StringsKt.takeLast(text, n);
    }

    public static boolean contains(String text, String other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }
}
