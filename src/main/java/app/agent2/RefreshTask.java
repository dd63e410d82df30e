package app.agent2;

// PLACEHOLDER (area A writes RefreshTask): a merged Function1 built as new RefreshTask(kind).
public final class RefreshTask implements t6.c_2 {
    public RefreshTask(int kind) {
    }

    @Override
    public Object e(Object value) {
        throw new UnsupportedOperationException();
    }
}
