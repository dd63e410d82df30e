package app.runtime;

/** Composer.Companion under a second name: Empty is the real Composer.Empty. */
public final class EmptyMarker {
    public static final Object Empty = androidx.compose.runtime.Composer.Companion.getEmpty();

    private EmptyMarker() {
    }
}
