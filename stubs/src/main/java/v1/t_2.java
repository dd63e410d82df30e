package v1;

import androidx.compose.ui.graphics.vector.PathNode;

/** PathNode.RelativeLineTo under its minified name, over a real one. */
public final class t_2 implements w0.Real {
    public final PathNode.RelativeLineTo node;

    public t_2(float dx, float dy) {
        this.node = new PathNode.RelativeLineTo(dx, dy);
    }

    @Override
    public Object real() {
        return node;
    }
}
