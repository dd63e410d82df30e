package t6;

/** kotlin.jvm.functions.Function4 under its second name; its values are t6.g_2 too (k is invoke). */
public interface Function4<P1, P2, P3, P4, R> extends g_2 {
    @Override
    default Object k(Object p1, Object p2, Object p3, Object p4) {
        return invoke(p1, p2, p3, p4);
    }
}
