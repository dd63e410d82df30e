/*
 * One dispose callback class serves two effects, selected by kind at construction. owner, target
 * and extra are untyped, and each case casts them to what its effect passed in. A mismatched kind
 * therefore fails with a ClassCastException on dispose, and an unknown kind fails with an
 * IllegalStateException.
 */
package app.agent2;

import java.util.Map;

/**
 * Dispose actions of effects, merged by kind. 0 ends the login state's lifecycle watch: the
 * observer leaves the owner's lifecycle and the agent service is no longer active (the screen that
 * kept it active is gone). 1 ends a saveable state holder's entry: the entry's registry saves its
 * values under the key (an empty save forgets the key) and the entry leaves the holder.
 */
public final class TaskRunnable implements w0.h0_2 {
    public final Object owner;
    public final Object target;
    public final Object extra;
    public final int kind;

    public TaskRunnable(Object owner, Object target, Object extra, int kind) {
        this.owner = owner;
        this.target = target;
        this.extra = extra;
        this.kind = kind;
    }

    @Override
    public final void a() {
        switch (kind) {
            case 0: {
                androidx.lifecycle.t_2 lifecycleOwner = (androidx.lifecycle.t_2) owner;
                // The observer is removed first, so no further lifecycle callback reaches it once
                // the service is marked inactive.
                lifecycleOwner.getLifecycle().removeObserver((LifecycleStateObserver) target);
                ((ApiClient) extra).agentService.setActive(false);
                return;
            }
            case 1: {
                f1.e_2 holder = (f1.e_2) owner;
                // The values are saved before the entry is dropped. An empty result removes any
                // older save under target instead of keeping a stale one.
                Map saved = ((f1.j_2) extra).performSave();
                if (saved.isEmpty()) {
                    holder.a.remove(target);
                } else {
                    holder.a.put(target, saved);
                }
                ((Map) holder.b.real()).remove(target);
                return;
            }
            default:
                throw new IllegalStateException("no dispose action of kind " + kind);
        }
    }
}
