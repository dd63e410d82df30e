package androidx.lifecycle;

/** ViewModelStore under its minified name: the owner's real store. */
public final class w0_2 implements w0.Real {
    public final ViewModelStore real;

    public w0_2(ViewModelStore real) {
        this.real = real;
    }

    @Override
    public Object real() {
        return real;
    }
}
