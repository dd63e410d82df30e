package lambdas;

/** kotlin.jvm.functions.Function0 under a second name: implementors write invoke(). */
public interface Function0 extends t6.a_2 {
    @Override
    Object invoke();

    @Override
    default Object a() {
        return invoke();
    }
}
