package w0;

/** An R8 outline: prefix + count + suffix. */
public final class g1_2 {
    private g1_2() {
    }

    public static String a(int count, String prefix, String suffix) {
        return prefix + count + suffix;
    }
}
