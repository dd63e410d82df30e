package b2;

import androidx.compose.ui.input.pointer.PointerInputChange;

/** androidx.compose.ui.input.pointer.PointerInputChange under its minified name, over a real one. */
public final class v_2 implements w0.Real {
    public final PointerInputChange change;

    public v_2(PointerInputChange change) {
        this.change = change;
    }

    @Override
    public Object real() {
        return change;
    }
}
