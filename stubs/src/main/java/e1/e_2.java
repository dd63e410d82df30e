package e1;

/** PLACEHOLDER (owned by another helper): ComposableLambdaImpl under its minified name, new e_2(block, tracked, key), a composable function of any arity. */
public class e_2 implements t6.e_2, t6.f_2, t6.g_2 {
    public e_2(Object block, boolean tracked, int key) {
        throw new UnsupportedOperationException("placeholder");
    }

    @Override
    public Object d(Object p1, Object p2) {
        throw new UnsupportedOperationException("placeholder");
    }

    @Override
    public Object c(Object p1, Object p2, Object p3) {
        throw new UnsupportedOperationException("placeholder");
    }

    @Override
    public Object k(Object p1, Object p2, Object p3, Object p4) {
        throw new UnsupportedOperationException("placeholder");
    }
}
