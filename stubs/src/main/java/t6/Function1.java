package t6;

/** kotlin.jvm.functions.Function1 under its second name; its values are t6.c_2 too (e is invoke). */
public interface Function1<P1, R> extends c_2 {
    @Override
    default Object e(Object p1) {
        return invoke(p1);
    }
}
