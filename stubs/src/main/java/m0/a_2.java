package m0;

import androidx.compose.ui.layout.LayoutCoordinates;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The legacy input request's localToScreen(matrix) for a node under its minified name: the node's attached coordinates to screen. */
public final class a_2 implements Function1<Object, Unit> {
    public final l_2 node;

    public a_2(l_2 node) {
        this.node = node;
    }

    @Override
    public Unit invoke(Object matrix) {
        LayoutCoordinates coordinates = node.node.getLayoutCoordinates();
        if (coordinates != null && coordinates.isAttached()) {
            Screens.transformToScreen(coordinates, Screens.matrix(matrix));
        }
        return Unit.INSTANCE;
    }
}
