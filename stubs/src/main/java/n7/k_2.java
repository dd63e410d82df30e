package n7;

/**
 * The minifier's merged Function0 class (kind picks the body); kind 4 is the pager-state factory
 * of rememberPagerState: a pager state at page 0, offset 0, with the page-count supplier.
 */
public final class k_2 implements t6.a_2 {
    public final Object captured;
    public final int kind;

    public k_2(t6.a_2 captured, int kind) {
        this.captured = captured;
        this.kind = kind;
    }

    @Override
    public Object a() {
        switch (kind) {
            case 4:
                return new z.b_2(0, 0.0F, (t6.a_2) captured);
            // Only kind 4 has a body here, so any other kind throws, where the class it imitates
            // would run that kind's own body.
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
