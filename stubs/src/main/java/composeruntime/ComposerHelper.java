package composeruntime;

/** The runtime's facades under a second name (see w0.b_2): changedFlags is updateChangedFlags. */
public final class ComposerHelper {
    private ComposerHelper() {
    }

    public static int changedFlags(int flags) {
        return w0.b_2.B(flags);
    }
}
