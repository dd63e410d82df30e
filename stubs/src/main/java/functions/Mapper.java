package functions;

/** kotlin.jvm.functions.Function1 under another name, implemented through apply(x). */
public interface Mapper extends t6.c_2 {
    Object apply(Object p1);

    @Override
    default Object e(Object p1) {
        return apply(p1);
    }
}
