package e3;

/** TextUnit's statics under their minified name. */
public final class o_2 {
    private o_2() {
    }

    /** TextUnit.Unspecified */
    public static final long c = Units.unspecifiedTextUnit();

    /** TextUnit equality of two packed values. */
    public static boolean a(long first, long second) {
        return Units.textUnitEquals(first, second);
    }
}
