package f1;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * SaveableStateHolderImpl under its minified name: it wraps a real SaveableStateHolder. a is the
 * map of saved states and b the registry holders by key, the real holder's own.
 */
public final class e_2 implements d_2, w0.Real {
    public final SaveableStateHolder real;
    /** The states saved for keys not in the composition. */
    public final Map a;
    /** The registry holders of the keys in the composition. */
    public final j.m0_2 b;

    public e_2(SaveableStateHolder real) {
        this.real = real;
        this.a = (Map) field(real, "savedStates");
        this.b = new j.m0_2((Map) field(real, "registryHolders"));
    }

    /** A holder over the given saved states (its Saver's restore). */
    public e_2(Map savedStates) {
        this(newHolder(savedStates));
    }

    private static final Map<SaveableStateHolder, java.lang.ref.WeakReference<e_2>> WRAPPERS = new java.util.WeakHashMap<>();

    /** The wrapper of a real holder (one per holder). */
    public static e_2 of(SaveableStateHolder holder) {
        synchronized (WRAPPERS) {
            java.lang.ref.WeakReference<e_2> ref = WRAPPERS.get(holder);
            e_2 wrapper = ref == null ? null : ref.get();
            if (wrapper == null) {
                wrapper = new e_2(holder);
                WRAPPERS.put(holder, new java.lang.ref.WeakReference<>(wrapper));
            }
            return wrapper;
        }
    }

    @Override
    public Object real() {
        return real;
    }

    /** SaveableStateProvider(key, content) */
    @Override
    public void a(Object key, e1.e_2 content, Composer composer, int changed) {
        real.SaveableStateProvider(key, content, composer, changed);
    }

    @Override
    public void SaveableStateProvider(Object key, Function2<? super Composer, ? super Integer, Unit> content, Composer composer, int changed) {
        real.SaveableStateProvider(key, content, composer, changed);
    }

    @Override
    public void removeState(Object key) {
        real.removeState(key);
    }

    private static final String IMPL = "androidx.compose.runtime.saveable.SaveableStateHolderImpl";

    private static SaveableStateHolder newHolder(Map savedStates) {
        try {
            java.lang.reflect.Constructor<?> constructor = Class.forName(IMPL).getDeclaredConstructor(Map.class);
            constructor.setAccessible(true);
            return (SaveableStateHolder) constructor.newInstance(savedStates);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Object field(Object holder, String name) {
        try {
            java.lang.reflect.Field field = holder.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return field.get(holder);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
