package w0;

/**
 * A lambda class R8 placed in the runtime's package, under its minified name; kind picks the
 * lambda. Kind 1 is the initial value of a saveable text input: an empty text state.
 */
public final class b0_2 implements t6.a_2 {
    public final int kind;

    public b0_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object a() {
        switch (kind) {
            case 1:
                return b_2.u("");
            default:
                throw new IllegalStateException("no lambda of kind " + kind);
        }
    }
}
