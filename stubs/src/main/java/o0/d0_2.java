package o0;

/** The selection handles' position suppliers, merged by R8 and chosen by kind: 0 the start handle's, 1 the end handle's. */
public final class d0_2 implements t6.a_2 {
    public final t0_2 a;
    public final int b;

    public d0_2(t0_2 manager, int kind) {
        this.a = manager;
        this.b = kind;
    }

    @Override
    public Object a() {
        return new o1.b_2(b == 0 ? a.startHandlePosition() : a.endHandlePosition());
    }
}
