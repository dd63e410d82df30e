package app.agent2;

import java.util.List;
import java.util.Map;

/**
 * The dispose of a DisposableEffect; kind picks which one. Kind 0 (the root screen's lifecycle
 * effect): the lifecycle observer is removed and the agent tab's remote polling stops until an
 * effect turns it on again. Kind 1 (a saveable state holder's key leaving the composition): its
 * registry is dropped from the holder and what it saves is kept under the key for the key's
 * return.
 */
public final class TaskRunnable implements w0.h0_2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public TaskRunnable(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void a() {
        switch (this.kind) {
            case 0: {
                androidx.lifecycle.t_2 owner = (androidx.lifecycle.t_2) this.first;
                LifecycleStateObserver observer = (LifecycleStateObserver) this.second;
                ApiClient controller = (ApiClient) this.third;
                owner.getLifecycle().removeObserver(observer);
                controller.agentService.setActive(false);
                return;
            }
            default: {
                f1.e_2 holder = (f1.e_2) this.first;
                Object key = this.second;
                f1.j_2 registry = (f1.j_2) this.third;
                // Only the registry this effect registered is saved: a newer one under the same key
                // stays.
                if (w0.Real.of(holder.b.real.get(key)) == w0.Real.of(registry)) {
                    holder.b.real.remove(key);
                    Map<String, List<Object>> saved = registry.performSave();
                    if (saved.isEmpty()) {
                        holder.a.remove(key);
                    } else {
                        holder.a.put(key, saved);
                    }
                }
                return;
            }
        }
    }
}
