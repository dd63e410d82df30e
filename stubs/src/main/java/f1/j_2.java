package f1;

import androidx.compose.runtime.saveable.SaveableStateRegistry;
import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function0;

/** SaveableStateRegistryImpl under its minified name: a view of a real registry; every call goes to it. */
public final class j_2 implements g_2, w0.Real {
    public final SaveableStateRegistry real;

    public j_2(SaveableStateRegistry real) {
        this.real = real;
    }

    @Override
    public Object real() {
        return real;
    }

    @Override
    public boolean canBeSaved(Object value) {
        return real.canBeSaved(value);
    }

    @Override
    public Object consumeRestored(String key) {
        return real.consumeRestored(key);
    }

    @Override
    public SaveableStateRegistry.Entry registerProvider(String key, Function0<?> valueProvider) {
        return f_2.of(real.registerProvider(key, valueProvider));
    }

    @Override
    public Map<String, List<Object>> performSave() {
        return real.performSave();
    }
}
