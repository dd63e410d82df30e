package w0;

/**
 * The type of Composer.Empty under its minified name. Its one value is w0.n_2.a: r_2.Q() reads a
 * slot that was never written (the real Composer.Empty) as it, and r_2.o0() writes it back as the
 * real Composer.Empty.
 */
public final class u0_2 {
    u0_2() {
    }

    @Override
    public String toString() {
        return "Empty";
    }
}
