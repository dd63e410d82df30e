package lambda;

/** ComposableLambdaImpl under a second name: an e1.e_2 (block, tracked, key). */
public final class ComposableLambda extends e1.e_2 {
    public ComposableLambda(Object block, boolean tracked, int key) {
        super(block, tracked, key);
    }
}
