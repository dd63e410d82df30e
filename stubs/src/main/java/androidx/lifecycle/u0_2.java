package androidx.lifecycle;

import androidx.lifecycle.viewmodel.CreationExtras;

/** ViewModelProvider.Factory under its minified name: a real factory that hands every call to the one it wraps. */
public class u0_2 implements ViewModelProvider.Factory, w0.Real {
    public final ViewModelProvider.Factory real;

    public u0_2(ViewModelProvider.Factory real) {
        this.real = real;
    }

    @Override
    public Object real() {
        return real;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        return real.create(modelClass);
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
        return real.create(modelClass, extras);
    }
}
