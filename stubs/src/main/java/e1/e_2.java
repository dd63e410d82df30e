package e1;

/** PLACEHOLDER (owned by another helper): ComposableLambdaImpl under its minified name, new e_2(block, tracked, key). */
public class e_2 {
    public e_2(Object block, boolean tracked, int key) {
        throw new UnsupportedOperationException("placeholder");
    }
}
