package f6;

/** kotlin.Pair under its minified name (a = first, b = second). */
public class g_2 extends Pair {
    public g_2(Object first, Object second) {
        super(first, second);
    }
}
