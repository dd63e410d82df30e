package w0;

import androidx.compose.runtime.Recomposer;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Recomposer under its minified name: a view of a real recomposer (the class is final). Its
 * state lock (b), state (t), snapshot invalidations (g), runner job (c), close cause (d), info (x),
 * deriveStateLocked (A), known compositions (D) and the running recomposers (y) have no public
 * accessors: they are reached by reflection on the real recomposer.
 */
public class x1_2 implements Real {
    private static final Method DERIVE_STATE_LOCKED = Reflect.method(Recomposer.class, "deriveStateLocked");
    private static final Method GET_KNOWN_COMPOSITIONS = Reflect.method(Recomposer.class, "getKnownCompositions");

    /** _runningRecomposers, the recomposers running now. */
    public static final Flow y = new Flow((MutableStateFlow) Reflect.getStatic(Recomposer.class, "_runningRecomposers"));

    public final Recomposer real;
    /** stateLock */
    public final Object b;
    /** _state, its values seen as v1_2 */
    public final State t;
    /** snapshotInvalidations (the recomposer replaces the set as it works) */
    public final j.n0_2 g;

    public x1_2(Recomposer real) {
        this.real = real;
        this.b = Reflect.get(real, "stateLock");
        this.t = new State(real);
        this.g = j.n0_2.live(() -> (androidx.collection.MutableScatterSet) Reflect.get(real, "snapshotInvalidations"));
    }

    @Override
    public Object real() {
        return real;
    }

    /** deriveStateLocked(): the work continuation to resume, or null. */
    public final Object A() {
        return Reflect.call(DERIVE_STATE_LOCKED, real);
    }

    /** knownCompositionsLocked() */
    public final List<y_2> D() {
        List<?> known = (List<?>) Reflect.call(GET_KNOWN_COMPOSITIONS, real);
        List<y_2> views = new ArrayList<>(known.size());
        for (Object composition : known) {
            views.add(new y_2((androidx.compose.runtime.ControlledComposition) composition));
        }
        return views;
    }

    /** runnerJob */
    public final Job getC() {
        return (Job) Reflect.get(real, "runnerJob");
    }

    public final void setC(Job job) {
        Reflect.set(real, "runnerJob", job);
    }

    /** closeCause */
    public final Throwable getD() {
        return (Throwable) Reflect.get(real, "closeCause");
    }

    /** recomposerInfo */
    public final Object getX() {
        return Reflect.get(real, "recomposerInfo");
    }

    /** The recomposer's state, read as a v1_2. */
    public static final class State {
        private final Recomposer real;

        State(Recomposer real) {
            this.real = real;
        }

        public v1_2 getValue() {
            return v1_2.of(real.getCurrentState().getValue());
        }
    }

    /** A real MutableStateFlow as the code uses it: value, and h(expect, update) is compareAndSet. */
    public static final class Flow implements Real {
        public final MutableStateFlow real;

        public Flow(MutableStateFlow real) {
            this.real = real;
        }

        @Override
        public Object real() {
            return real;
        }

        public Object getValue() {
            return real.getValue();
        }

        public boolean h(Object expect, Object update) {
            return real.compareAndSet(expect, update);
        }
    }
}
