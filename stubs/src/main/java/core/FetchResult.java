package core;

/** kotlin.Pair under a fifth name. */
public class FetchResult extends f6.g_2 {
    public FetchResult(Object first, Object second) {
        super(first, second);
    }
}
