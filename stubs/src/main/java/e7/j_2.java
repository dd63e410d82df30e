package e7;

import kotlinx.coroutines.ChildHandle;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobSupport;

/** A job's ChildHandle under its minified name: getParent() is the parent job. */
public final class j_2 implements w0.Real {
    public final ChildHandle handle;

    public j_2(ChildHandle handle) {
        this.handle = handle;
    }

    @Override
    public Object real() {
        return handle;
    }

    public x0_2 getParent() {
        Job parent = handle.getParent();
        return parent == null ? null : parent instanceof x0_2 ? (x0_2) parent : new e1_2(parent);
    }

    /** Reads the parent handle of a job (JobSupport's _parentHandle). */
    public static final class Handles {
        public j_2 get(Object job) {
            ChildHandle handle = ((JobSupport) w0.Real.of(job)).getParentHandle$kotlinx_coroutines_core();
            return handle == null ? null : new j_2(handle);
        }
    }
}
