package u6;

/** kotlin.jvm.internal.Reflection under its minified name. */
public final class u_2 {
    private u_2() {
    }

    /** getOrCreateKotlinClass(javaClass) */
    public static e_2 a(Class javaClass) {
        return new e_2(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(javaClass));
    }
}
