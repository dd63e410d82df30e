package b2;

// PLACEHOLDER (library name b2.q0, a merged suspend lambda: new q0(capture, completion, kind)).
public final class q0 extends l6.i_2 implements t6.e_2 {
    public q0(Object capture, j6.c_2 completion, int kind) {
        super(2, completion);
    }

    public q0(t6.c_2 block, j6.c_2 completion) {
        super(2, completion);
    }

    @Override
    public Object d(Object scope, Object completion) {
        throw new UnsupportedOperationException();
    }
}
