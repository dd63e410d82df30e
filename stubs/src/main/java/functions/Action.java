package functions;

/** kotlin.jvm.functions.Function0 under another name, implemented through run(). */
public interface Action extends t6.a_2 {
    Object run();

    @Override
    default Object a() {
        return run();
    }
}
