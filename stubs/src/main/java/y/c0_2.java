package y;

import androidx.compose.ui.layout.PinnableContainer;

/** A pinnable container under its minified name: a() pins it, b() releases the pin. */
public final class c0_2 implements w0.Real {
    public final PinnableContainer real;
    private PinnableContainer.PinnedHandle handle;

    public c0_2(PinnableContainer real) {
        this.real = real;
    }

    @Override
    public Object real() {
        return real;
    }

    public void a() {
        handle = real.pin();
    }

    public void b() {
        if (handle != null) {
            handle.release();
            handle = null;
        }
    }
}
