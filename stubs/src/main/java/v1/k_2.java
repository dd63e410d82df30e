package v1;

import androidx.compose.ui.graphics.vector.PathNode;

/** PathNode.HorizontalTo under its minified name, over a real one. */
public final class k_2 implements w0.Real {
    public final PathNode.HorizontalTo node;

    public k_2(float x) {
        this.node = new PathNode.HorizontalTo(x);
    }

    @Override
    public Object real() {
        return node;
    }
}
