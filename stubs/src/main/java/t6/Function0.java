package t6;

/** kotlin.jvm.functions.Function0 under its second name; its values are t6.a_2 too (a is invoke). */
public interface Function0<R> extends a_2 {
    @Override
    default Object a() {
        return invoke();
    }
}
