package e7;

/**
 * The minifier's merged Kotlin exception class; kind 0 is KotlinNothingValueException (thrown after
 * a call that never returns). The real class is final, so this one extends its base.
 */
public final class o_2 extends RuntimeException {
    public final int kind;

    public o_2(int kind) {
        // Only kind 0 has a null message, as KotlinNothingValueException does; any other kind gets
        // a message naming its number, which the stdlib classes never have.
        super(kind == 0 ? null : "kind " + kind);
        this.kind = kind;
    }
}
