package c7;

import kotlin.text.Regex;

/**
 * A class the minifier merged: kotlin.text.Regex (built from a pattern; b(input) is matches) and
 * kotlin.jvm.internal.Ref.ObjectRef (built with a boolean; b is its element).
 */
public final class g_2 implements w0.Real {
    public Object b;
    private final Regex regex;

    public g_2(String pattern) {
        this.regex = new Regex(pattern);
    }

    /** The ObjectRef form: the minifier gave its constructor a boolean; the element starts null. */
    public g_2(boolean merged) {
        this.regex = null;
        this.b = null;
    }

    @Override
    public Object real() {
        return regex;
    }

    /** matches(input) */
    public boolean b(String input) {
        return regex.matches(input);
    }

    @Override
    public String toString() {
        return regex != null ? regex.toString() : String.valueOf(b);
    }
}
