package t6;

/** kotlin.jvm.functions.Function1 under its minified name: e(x) is invoke(x). */
public interface c_2 extends functions.Fn1, f6.c_2 {
    Object e(Object p1);

    @Override
    default Object invoke(Object p1) {
        // A completion from the real runtime (a suspend lambda's) also gets the continuation names.
        if (p1 instanceof kotlin.coroutines.Continuation && !(p1 instanceof j6.c_2)) {
            p1 = j6.c_2.of((kotlin.coroutines.Continuation) p1);
        }
        return e(p1);
    }
}
