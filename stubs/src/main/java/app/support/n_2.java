package app.support;

/** The R8 outline class under a second name (see b.n_2). */
public final class n_2 {
    private n_2() {
    }

    /** The end of a data-class toString(): sb + value + suffix. */
    public static String s(StringBuilder sb, String value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    /** One data-class hash step: (hash + value.hashCode()) * factor. */
    public static int h(int hash, int factor, String value) {
        return (hash + value.hashCode()) * factor;
    }
}
