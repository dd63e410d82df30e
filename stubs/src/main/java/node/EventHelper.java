package node;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNodeKt;
import androidx.compose.ui.node.DelegatableNode;
import androidx.compose.ui.node.DelegatableNodeKt;

/** DelegatableNode helpers under a second name the code gives them. */
public final class EventHelper {
    private EventHelper() {
    }

    /** The coordinates a node of that kind is laid out in (requireLayoutCoordinates). */
    public static f2.w_2 nodeFor(ModifierNode node, int kind) {
        // kind is never read: every kind gets requireLayoutCoordinates(), while the library's
        // requireCoordinator(kind) lets the kind change which coordinator comes back.
        return new f2.w_2(DelegatableNodeKt.requireLayoutCoordinates((DelegatableNode) node.node));
    }

    /** vector.pop(): its last element removed, or null when it is empty (or absent). */
    public static modifier.ChatRequest pop(vectors.MutableVector vector) {
        if (vector == null || vector.size == 0) {
            return null;
        }
        return (modifier.ChatRequest) vector.removeAt(vector.size - 1);
    }

    /** node.currentValueOf(local), as the code sees the value. */
    public static Object find(Object node, Object local) {
        CompositionLocalConsumerModifierNode consumer = (CompositionLocalConsumerModifierNode) w0.Real.of(node);
        if (local instanceof w0.r2_2) {
            w0.r2_2 view = (w0.r2_2) local;
            return view.view(CompositionLocalConsumerModifierNodeKt.currentValueOf(consumer, view.local));
        }
        return CompositionLocalConsumerModifierNodeKt.currentValueOf(consumer, (CompositionLocal) local);
    }
}
