package w0;

/**
 * The type of Composer.Empty under its minified name. Its one value is w0.n_2.a: r_2.Q() reads a
 * slot that was never written (the real Composer.Empty) as it, and r_2.o0() writes it back as the
 * real Composer.Empty.
 * The minifier also merged the recomposer companion's removeRunning into it (b).
 */
public final class u0_2 {
    u0_2() {
    }

    /**
     * Recomposer.Companion.removeRunning(info): the recomposer leaves the running set. It is
     * private to the runtime: called by reflection.
     */
    public static void b(Object info) {
        Reflect.call(Reflect.method(androidx.compose.runtime.Recomposer.Companion.class, "removeRunning",
                Reflect.classOf("androidx.compose.runtime.Recomposer$RecomposerInfoImpl")),
                androidx.compose.runtime.Recomposer.Companion, Real.of(info));
    }

    @Override
    public String toString() {
        return "Empty";
    }
}
