package p;

import androidx.compose.foundation.contextmenu.ContextMenuColors;

/** The context menu colors of foundation under their minified name: a wrapper of the real colors. */
public final class c_2 implements w0.Real {
    public final ContextMenuColors real;

    public c_2(ContextMenuColors real) {
        this.real = real;
    }

    @Override
    public Object real() {
        return real;
    }
}
