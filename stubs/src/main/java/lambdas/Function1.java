package lambdas;

/** kotlin.jvm.functions.Function1 under a second name: implementors write invoke(). */
public interface Function1 extends t6.c_2 {
    @Override
    Object invoke(Object p1);

    @Override
    default Object e(Object p1) {
        return invoke(p1);
    }
}
