package t6;

/** kotlin.jvm.functions.Function2 under its second name; its values are t6.e_2 too (d is invoke). */
public interface Function2<P1, P2, R> extends e_2 {
    @Override
    default Object d(Object p1, Object p2) {
        return invoke(p1, p2);
    }
}
