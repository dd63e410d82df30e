package runtime;

/** Composer.Companion under a second name: EMPTY is the real Composer.Empty. */
public final class ComposeConstants {
    public static final Object EMPTY = androidx.compose.runtime.Composer.Companion.getEmpty();

    private ComposeConstants() {
    }
}
