package v1;

import androidx.compose.ui.graphics.vector.PathNode;

/** PathNode.LineTo under its minified name, over a real one. */
public final class l_2 implements w0.Real {
    public final PathNode.LineTo node;

    public l_2(float x, float y) {
        this.node = new PathNode.LineTo(x, y);
    }

    @Override
    public Object real() {
        return node;
    }
}
