package f2;

import androidx.compose.ui.layout.LayoutCoordinatesKt;

/** LayoutCoordinatesKt under its minified name. */
public final class m1_2 {
    private m1_2() {
    }

    /** coordinates.boundsInWindow() */
    public static o1.c_2 f(w_2 coordinates) {
        return new o1.c_2(LayoutCoordinatesKt.boundsInWindow(coordinates.coordinates));
    }
}
