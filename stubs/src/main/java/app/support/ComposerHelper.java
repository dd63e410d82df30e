package app.support;

/** The R8 outline class under a second name (see b.n_2). */
public final class ComposerHelper {
    private ComposerHelper() {
    }

    /** a + b + c */
    public static String C(String a, String b, String c) {
        return a + b + c;
    }

    /** One data-class hash step: (hash + Boolean.hashCode(value)) * factor. */
    public static int j(int hash, int factor, boolean value) {
        return (hash + Boolean.hashCode(value)) * factor;
    }

    /** a + b */
    public static String n(String a, String b) {
        return a + b;
    }

    /** a + b */
    public static String B(String a, String b) {
        return a + b;
    }
}
