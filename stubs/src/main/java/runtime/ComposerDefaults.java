package runtime;

/** Composer.Companion under a second name: empty is the real Composer.Empty. */
public final class ComposerDefaults {
    public static final Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();

    private ComposerDefaults() {
    }
}
