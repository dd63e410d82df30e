package runtime;

/**
 * Compose's Composer under a second name: the real Composer plus endGroup(isNode) and the
 * compound key hash field (the composer of w0.r_2 is one).
 */
public abstract class Composer extends app.runtime.Composer {
    /** The compound key hash, as a long whose hashCode() is the real int hash. */
    public long compoundKeyHash;

    /** Ends the group of the last start call (a node when isNode). */
    public final void endGroup(boolean isNode) {
        end(isNode);
    }

    @Override
    public abstract DisposableEffect endRestartGroup();

    @Override
    public abstract CompositionLocalMap currentCompositionLocalMap();
}
