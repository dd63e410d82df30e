package t6;

/** kotlin.jvm.functions.Function3 under its minified name: c(x, y, z) is invoke(x, y, z). */
public interface f_2 extends functions.Lambda3, f6.c_2 {
    Object c(Object p1, Object p2, Object p3);

    @Override
    default Object invoke(Object p1, Object p2, Object p3) {
        return c(p1, p2, p3);
    }
}
