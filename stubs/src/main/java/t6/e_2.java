package t6;

/** kotlin.jvm.functions.Function2 under its minified name: d(x, y) is invoke(x, y). */
public interface e_2 extends fn.Function2, f6.c_2 {
    Object d(Object p1, Object p2);

    /** A completion from the real runtime (a suspend lambda's) also gets the continuation names. */
    @Override
    default Object invoke(Object p1, Object p2) {
        if (p2 instanceof kotlin.coroutines.Continuation && !(p2 instanceof j6.c_2)) {
            p2 = j6.c_2.of((kotlin.coroutines.Continuation) p2);
        }
        return d(p1, p2);
    }
}
