package snapshots;

import androidx.collection.MutableObjectIntMap;
import androidx.collection.MutableScatterMap;

/**
 * SnapshotStateObserver.ObservedScopeMap under a second name: a view of the real map, which is
 * private to the runtime, so its members are reached by reflection. currentScope, currentToken
 * and currentMap are read afresh after recordRead; a currentMap the code sets becomes the real
 * one's when recordRead runs. scopeMap is its map of each scope's reads.
 */
public final class ObservationScope implements w0.Real {
    private static final Class<?> SCOPE_MAP =
            w0.Reflect.classOf("androidx.compose.runtime.snapshots.SnapshotStateObserver$ObservedScopeMap");

    public final Object real;
    public Object currentScope;
    public int currentToken;
    public containers.IntValueMap currentMap;
    public final ScopeMap scopeMap;

    public ObservationScope(Object real) {
        this.real = SCOPE_MAP.cast(real);
        this.scopeMap = new ScopeMap((MutableScatterMap) w0.Reflect.get(real, "scopeToValues"));
        pull();
    }

    @Override
    public Object real() {
        return real;
    }

    private void pull() {
        currentScope = w0.Reflect.get(real, "currentScope");
        currentToken = (Integer) w0.Reflect.get(real, "currentToken");
        MutableObjectIntMap reads = (MutableObjectIntMap) w0.Reflect.get(real, "currentScopeReads");
        currentMap = reads == null ? null : new containers.IntValueMap(reads);
    }

    /** recordRead(value, token, scope, reads) */
    public void recordRead(Object value, int token, Object scope, containers.IntValueMap reads) {
        w0.Reflect.set(real, "currentScopeReads", w0.Real.of(currentMap));
        w0.Reflect.call(w0.Reflect.method(SCOPE_MAP, "recordRead", Object.class, int.class, Object.class,
                MutableObjectIntMap.class), real, value, token, scope, w0.Real.of(reads));
        pull();
    }

    /** scopeToValues as the code sets it: set(scope, reads). */
    public static final class ScopeMap implements w0.Real {
        public final MutableScatterMap real;

        public ScopeMap(MutableScatterMap real) {
            this.real = real;
        }

        @Override
        public Object real() {
            return real;
        }

        public void set(Object scope, Object reads) {
            real.set(scope, w0.Real.of(reads));
        }
    }
}
