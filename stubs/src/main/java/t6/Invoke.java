package t6;

/**
 * Calls a function value of the given arity through a plain Java cast. Kotlin's own cast to a
 * function type checks the arity by the first FunctionN the value implements, which refuses the
 * composable lambdas (e1.e_2 is Function2, 3 and 4 at once).
 */
public final class Invoke {
    private Invoke() {
    }

    public static Object of3(Object f, Object p1, Object p2, Object p3) {
        return ((kotlin.jvm.functions.Function3) f).invoke(p1, p2, p3);
    }

    public static Object of4(Object f, Object p1, Object p2, Object p3, Object p4) {
        return ((kotlin.jvm.functions.Function4) f).invoke(p1, p2, p3, p4);
    }

    public static Object of5(Object f, Object p1, Object p2, Object p3, Object p4, Object p5) {
        return ((kotlin.jvm.functions.Function5) f).invoke(p1, p2, p3, p4, p5);
    }

    public static Object of6(Object f, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6) {
        return ((kotlin.jvm.functions.Function6) f).invoke(p1, p2, p3, p4, p5, p6);
    }

    public static Object of7(Object f, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7) {
        return ((kotlin.jvm.functions.Function7) f).invoke(p1, p2, p3, p4, p5, p6, p7);
    }
}
