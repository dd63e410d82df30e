package t6;

/** kotlin.jvm.functions.Function1 under its minified name: e(x) is invoke(x). */
public interface c_2 extends functions.Fn1, f6.c_2 {
    Object e(Object p1);

    @Override
    default Object invoke(Object p1) {
        return e(p1);
    }
}
