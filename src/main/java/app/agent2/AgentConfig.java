package app.agent2;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Two library classes R8 merged under one name, in the shape the merged library branches read
 * them (the library's own instances do this work; nothing in the app builds one): Compose's
 * snapshot state observer (the apply observer merges changes into pendingChanges and, when
 * drainChanges finds scopes to notify, queues a notification pass on onChangedExecutor, which
 * notifies them under observedScopeMaps) and the text toolbar's configuration (its insets
 * listener, unregistered before clear when the action mode ends).
 */
public abstract class AgentConfig {
    /** The change sets applied since the last drain: a Set, or a List of Sets. */
    public final AtomicReference pendingChanges = new AtomicReference();

    /** Runs a notification pass (a Function1 taking the pass). */
    public Object onChangedExecutor;

    /** The lock of the observed scopes. */
    public final Object observedScopeMaps = new Object();

    /** Whether a notification pass is running. */
    public boolean sendingNotifications;

    /** The toolbar's insets listener, or null. */
    public Object listener;

    /** Takes the pending changes; true when some observed scope was invalidated. */
    public abstract boolean drainChanges();

    /** Notifies the scopes the drained changes invalidated. */
    public abstract void notifyInvalidatedScopes();

    /** Forgets the toolbar's configuration. */
    public abstract void clear();
}
