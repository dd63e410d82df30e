package support;

/** The R8 outline of a node's composite key hash under a second name (see b.n_2.w). */
public final class CompositionHash {
    private CompositionHash() {
    }

    public static void applyHash(int hash, androidx.compose.runtime.Composer composer, int applied, Object setter) {
        b.n_2.w(hash, composer, applied, setter);
    }
}
