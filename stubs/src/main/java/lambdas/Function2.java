package lambdas;

/** kotlin.jvm.functions.Function2 under a second name: implementors write invoke(). */
public interface Function2 extends t6.e_2 {
    @Override
    Object invoke(Object p1, Object p2);

    @Override
    default Object d(Object p1, Object p2) {
        return invoke(p1, p2);
    }
}
