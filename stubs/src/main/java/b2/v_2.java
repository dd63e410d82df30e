package b2;

import androidx.compose.ui.input.pointer.PointerInputChange;

/** androidx.compose.ui.input.pointer.PointerInputChange under its minified name, over a real one: c is its position. */
public final class v_2 implements w0.Real {
    public final PointerInputChange change;
    /** position, packed */
    public final long c;

    public v_2(PointerInputChange change) {
        this.change = change;
        this.c = o1.Geometry.pointerPosition(change);
    }

    @Override
    public Object real() {
        return change;
    }

    /** consume() */
    public void a() {
        change.consume();
    }
}
