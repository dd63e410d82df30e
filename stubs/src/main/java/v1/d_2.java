package v1;

import java.util.ArrayList;
import java.util.List;

import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathNode;

/** ImageVector.Builder under its minified name, over a real one. */
public final class d_2 implements w0.Real {
    public final ImageVector.Builder builder;

    public d_2(ImageVector.Builder builder) {
        this.builder = builder;
    }

    /**
     * ImageVector.Builder(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight,
     * tintColor, tintBlendMode, autoMirror); bits of mask leave one at its default.
     */
    public d_2(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight,
            long tintColor, int tintBlendMode, boolean autoMirror, int mask) {
        this(Vectors.builder((mask & 1) != 0 ? "" : name, defaultWidth, defaultHeight, viewportWidth, viewportHeight,
                (mask & 32) != 0 ? p1.r_2.g : tintColor, (mask & 64) != 0 ? Vectors.srcIn() : tintBlendMode,
                (mask & 128) == 0 && autoMirror));
    }

    @Override
    public Object real() {
        return builder;
    }

    /** build() */
    public e_2 b() {
        return new e_2(builder.build());
    }

    /** The material icon path of pathNodes filled with fill. */
    public static void a(d_2 builder, ArrayList pathNodes, p1.k0_2 fill) {
        List<PathNode> nodes = new ArrayList<>(pathNodes.size());
        for (Object node : pathNodes) {
            nodes.add((PathNode) w0.Real.of(node));
        }
        Vectors.materialPath(builder.builder, nodes, fill.solidColor);
    }
}
