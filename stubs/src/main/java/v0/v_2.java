package v0;

import androidx.compose.material3.tokens.ShapeKeyTokens;

/**
 * material3's ShapeKeyTokens under its minified name: the token the pull-to-refresh indicator's
 * container takes its shape from (c, the full corner).
 */
public final class v_2 {
    public static final ShapeKeyTokens c = ShapeKeyTokens.CornerFull;

    private v_2() {
    }
}
