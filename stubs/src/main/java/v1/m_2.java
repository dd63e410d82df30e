package v1;

import androidx.compose.ui.graphics.vector.PathNode;

/** PathNode.MoveTo under its minified name, over a real one. */
public final class m_2 implements w0.Real {
    public final PathNode.MoveTo node;

    public m_2(float x, float y) {
        this.node = new PathNode.MoveTo(x, y);
    }

    @Override
    public Object real() {
        return node;
    }
}
