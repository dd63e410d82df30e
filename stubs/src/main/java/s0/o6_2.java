/*
 * Exposes the theme's shapes as a ThemeLocal and resolves a shape token, real or same-named enum,
 * against them.
 */
package s0;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.Shapes;
import androidx.compose.material3.ShapesKt;
import androidx.compose.material3.tokens.ShapeKeyTokens;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Shape;

/** material3 LocalShapes (consumed as an s0.n6_2) and the shape of a shape token, under their minified name. */
public final class o6_2 {
    public static final ThemeLocal a = new ThemeLocal(ShapesKt.getLocalShapes(), real -> new n6_2((Shapes) real));

    private o6_2() {
    }

    /** ShapeKeyTokens.value: the theme's shape for a token. */
    public static Shape b(Object token, Composer composer) {
        Shapes shapes = MaterialTheme.INSTANCE.getShapes(composer, 0);
        return ShapesKt.fromToken(shapes, shapeToken(token));
    }

    /** The real token for a token value (a real token, or an enum constant of the same name). */
    static ShapeKeyTokens shapeToken(Object token) {
        Object real = w0.Real.of(token);
        if (real instanceof ShapeKeyTokens) {
            return (ShapeKeyTokens) real;
        }
        return ShapeKeyTokens.valueOf(((Enum<?>) real).name());
    }
}
