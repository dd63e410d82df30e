package app.runtime;

/**
 * Compose's Composer under a second name: the real Composer, plus the members the code calls
 * under other names (end(isNode), consume of a composition local under its minified name) and the
 * inserting / composite key hash fields. The composer of w0.r_2 is one.
 */
public abstract class Composer implements androidx.compose.runtime.Composer {
    /** Whether the composer is inserting new content (refreshed after every call). */
    public boolean inserting;
    /** The compound key hash, as a long whose hashCode() is the real int hash. */
    public long compositeKeyHash;

    /** Ends the group of the last start call (a node when isNode). */
    public abstract void end(boolean isNode);

    /** shouldExecute(parametersChanged, flags): run the body, or skip to the group's end. */
    public abstract boolean shouldExecute(int flags, boolean parametersChanged);

    @Override
    public abstract DisposableEffect endRestartGroup();

    public abstract CompositionLocalMap currentCompositionLocalMap();

    /** consume() of a composition local under its minified name: the value as the code sees it. */
    public abstract Object consume(w0.r2_2 local);

    /** createNode() of a node factory under its minified name. */
    public abstract void createNode(Object factory);
}
