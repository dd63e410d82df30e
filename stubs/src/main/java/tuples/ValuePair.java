package tuples;

/** kotlin.Pair under a third name. */
public class ValuePair extends f6.g_2 {
    public ValuePair(Object first, Object second) {
        super(first, second);
    }
}
