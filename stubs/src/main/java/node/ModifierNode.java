package node;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.node.GlobalPositionAwareModifierNode;

/** A GlobalPositionAwareModifierNode (modifier.ChatRequest) under a second name the code gives it. */
public class ModifierNode extends modifier.ChatRequest {
    public ModifierNode(Modifier.Node node) {
        super(node);
    }

    /** onGloballyPositioned(coordinates) */
    public void onUpdate(Object coordinates) {
        ((GlobalPositionAwareModifierNode) node).onGloballyPositioned((LayoutCoordinates) w0.Real.of(coordinates));
    }
}
