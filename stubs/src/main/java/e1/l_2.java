package e1;

import androidx.collection.MutableScatterSet;
import androidx.compose.runtime.ComposeNodeLifecycleCallback;
import androidx.compose.runtime.RememberManager;
import androidx.compose.runtime.RememberObserver;

/**
 * RememberEventDispatcher (the composition's RememberManager) under its minified name: a view of
 * the real one. e(holder) is forgetting, f.b(callback) records a leaving node (deactivating), and
 * h is the dispatcher's set of released nodes (private to the runtime, reached by reflection): a
 * set the code puts in h becomes the dispatcher's at its next call through this view.
 */
public final class l_2 implements w0.Real {
    public final RememberManager real;
    /** leaving */
    public final Leaving f;
    /** releasing */
    public j.n0_2 h;

    public l_2(RememberManager real) {
        this.real = real;
        this.f = new Leaving(this);
        pull();
    }

    @Override
    public Object real() {
        return real;
    }

    private MutableScatterSet releasing() {
        return (MutableScatterSet) w0.Reflect.get(real, "releasing");
    }

    private void pull() {
        MutableScatterSet releasing = releasing();
        h = releasing == null ? null : new j.n0_2(releasing);
    }

    private void push() {
        if (h != null && h.real() != releasing()) {
            w0.Reflect.set(real, "releasing", h.real());
        }
    }

    /** forgetting(holder.wrapped) */
    public void e(w0.a2_2 holder) {
        push();
        real.forgetting((RememberObserver) holder.a, 0, -1, -1);
        pull();
    }

    /** The dispatcher's leaving list as the code adds to it. */
    public static final class Leaving {
        private final l_2 owner;

        Leaving(l_2 owner) {
            this.owner = owner;
        }

        /** add(callback): the node leaves the composition. */
        public void b(Object callback) {
            owner.push();
            owner.real.deactivating((ComposeNodeLifecycleCallback) w0.Real.of(callback), 0, -1, -1);
            owner.pull();
        }
    }
}
