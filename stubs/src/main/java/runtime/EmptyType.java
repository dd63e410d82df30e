package runtime;

/** Composer.Companion under a second name: INSTANCE is the real Composer.Empty. */
public final class EmptyType {
    public static final Object INSTANCE = androidx.compose.runtime.Composer.Companion.getEmpty();

    private EmptyType() {
    }
}
