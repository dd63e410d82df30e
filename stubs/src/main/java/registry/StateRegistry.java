package registry;

import android.os.Bundle;
import androidx.savedstate.SavedStateRegistry;
import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * SavedStateRegistry under a second name: a view of a real registry (the class is final; these
 * members are private to it, so they are reached by reflection). isRestored, restoredState and
 * isAllowingSavingState are the registry's when the view is made; providers is a live map of its
 * registered providers, and the registry itself is the lock. A bundle the code assigns to
 * restoredState stays here.
 */
public final class StateRegistry implements w0.Real {
    public final SavedStateRegistry real;
    public final boolean isRestored;
    public Bundle restoredState;
    public final boolean isAllowingSavingState;
    public final Object lock;
    public final Map providers;

    public StateRegistry(SavedStateRegistry real) {
        this.real = real;
        this.isRestored = real.isRestored();
        this.restoredState = (Bundle) w0.Reflect.get(real, "restoredState");
        this.isAllowingSavingState = real.isAllowingSavingState$savedstate_release();
        this.lock = real;
        this.providers = new Providers(real);
    }

    @Override
    public Object real() {
        return real;
    }

    /**
     * The registry's providers by key (its SafeIterableMap "components"); a provider put here is
     * registered with it as the real provider it wraps, if it is a wrapper.
     */
    private static final class Providers extends AbstractMap<Object, Object> {
        private final SavedStateRegistry registry;

        Providers(SavedStateRegistry registry) {
            this.registry = registry;
        }

        private androidx.arch.core.internal.SafeIterableMap<String, SavedStateRegistry.SavedStateProvider> components() {
            return (androidx.arch.core.internal.SafeIterableMap) w0.Reflect.get(registry, "components");
        }

        @Override
        public boolean containsKey(Object key) {
            return registry.getSavedStateProvider((String) key) != null;
        }

        @Override
        public Object put(Object key, Object provider) {
            // A key already present keeps its old provider and put returns that provider, while
            // SavedStateRegistry.registerSavedStateProvider throws an IllegalArgumentException for
            // a key that is already registered.
            return components().putIfAbsent((String) key, (SavedStateRegistry.SavedStateProvider) w0.Real.of(provider));
        }

        @Override
        public Set<Map.Entry<Object, Object>> entrySet() {
            return new AbstractSet<Map.Entry<Object, Object>>() {
                @Override
                public Iterator<Map.Entry<Object, Object>> iterator() {
                    return (Iterator) components().iterator();
                }

                @Override
                public int size() {
                    return components().size();
                }
            };
        }
    }
}
