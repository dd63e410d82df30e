package t6;

/** kotlin.jvm.functions.Function0 under its minified name: a() is invoke(). */
public interface a_2 extends functions.Fn0, f6.c_2 {
    @Override
    Object a();

    @Override
    default Object invoke() {
        return a();
    }
}
