package runtime;

/** An R8 outline under a second name (see w0.g1_2): prefix + count + suffix. */
public final class CountFormatter {
    private CountFormatter() {
    }

    public static String format(int count, String prefix, String suffix) {
        return w0.g1_2.a(count, prefix, suffix);
    }
}
