package w0;

/** Composer.Companion under its minified name: a is Composer.Empty as r_2.Q() returns it. */
public final class n_2 {
    public static final u0_2 a = new u0_2();

    private n_2() {
    }
}
