package r1;

import androidx.compose.ui.graphics.drawscope.Fill;

/** androidx.compose.ui.graphics.drawscope.Fill under its minified name: a is the one value. */
public class g_2 extends e_2 {
    public static final g_2 a = new g_2();

    protected g_2() {
        super(Fill.INSTANCE);
    }
}
