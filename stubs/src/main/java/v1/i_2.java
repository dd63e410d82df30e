package v1;

import androidx.compose.ui.graphics.vector.PathNode;

/** PathNode.Close under its minified name: c is the one value. */
public final class i_2 implements w0.Real {
    public static final i_2 c = new i_2();

    private i_2() {
    }

    @Override
    public Object real() {
        return PathNode.Close.INSTANCE;
    }
}
