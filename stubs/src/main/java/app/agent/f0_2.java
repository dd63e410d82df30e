package app.agent;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.reflect.KClass;

/**
 * androidx.lifecycle.ViewModelProvider under its minified name: a real provider over the store,
 * factory and extras (each under either name); A(modelClass, key) is get(key, modelClass).
 */
public final class f0_2 implements w0.Real {
    private final ViewModelProvider real;

    public f0_2(Object store, Object factory, Object extras) {
        this.real = ViewModelProvider.create((ViewModelStore) w0.Real.of(store), (ViewModelProvider.Factory) factory,
                (CreationExtras) w0.Real.of(extras));
    }

    @Override
    public Object real() {
        return real;
    }

    /** get(key, modelClass), the class as KClass under either name */
    public ViewModel A(Object modelClass, String key) {
        return real.get(key, (KClass) w0.Real.of(modelClass));
    }
}
