package m8;

import androidx.compose.ui.graphics.vector.PathBuilder;
import java.util.ArrayList;

/**
 * androidx.compose.ui.graphics.vector.PathBuilder under its minified name: wraps the real builder;
 * a is its node list. j, h, i, g, m and c are moveTo, lineTo, lineToRelative,
 * horizontalLineToRelative, verticalLineToRelative and close. The int argument is the minifier's
 * constructor marker.
 */
public final class y_2 implements w0.Real {
    public final PathBuilder builder;
    public final ArrayList a;

    public y_2(int marker) {
        this.builder = new PathBuilder();
        this.a = (ArrayList) builder.getNodes();
    }

    @Override
    public Object real() {
        return builder;
    }

    public void j(float x, float y) {
        builder.moveTo(x, y);
    }

    public void h(float x, float y) {
        builder.lineTo(x, y);
    }

    public void i(float dx, float dy) {
        builder.lineToRelative(dx, dy);
    }

    public void g(float dx) {
        builder.horizontalLineToRelative(dx);
    }

    public void m(float dy) {
        builder.verticalLineToRelative(dy);
    }

    public void c() {
        builder.close();
    }
}
