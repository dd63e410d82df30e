package o0;

/** A selection handle's drag observer: the SelectionContainer's observer for the start or end handle. */
public final class j1_2 implements d0.w1_2 {
    public final boolean a;
    public final t0_2 b;

    public j1_2(boolean isStartHandle, t0_2 manager) {
        this.a = isStartHandle;
        this.b = manager;
    }

    @Override
    public Object real() {
        return w0.Real.of(b.handleDragObserver(a));
    }
}
