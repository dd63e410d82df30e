package t6;

/** kotlin.jvm.functions.Function3 under its second name; its values are t6.f_2 too (c is invoke). */
public interface Function3<P1, P2, P3, R> extends f_2 {
    @Override
    default Object c(Object p1, Object p2, Object p3) {
        return invoke(p1, p2, p3);
    }
}
