package t6;

/** kotlin.jvm.functions.Function3 under its minified name: c(x, y, z) is invoke(x, y, z). */
public interface f_2 extends functions.Lambda3, f6.c_2 {
    Object c(Object p1, Object p2, Object p3);

    @Override
    default Object invoke(Object p1, Object p2, Object p3) {
        // A completion from the real runtime (a suspend lambda's) also gets the continuation names.
        if (p3 instanceof kotlin.coroutines.Continuation && !(p3 instanceof j6.c_2)) {
            p3 = j6.c_2.of((kotlin.coroutines.Continuation) p3);
        }
        return c(p1, p2, p3);
    }
}
