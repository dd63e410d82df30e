package paint;

import androidx.compose.ui.graphics.Brush;

/** androidx.compose.ui.graphics.Brush (p1.n_2) under a second name the code gives it. */
public class Drawer extends p1.n_2 {
    public Drawer(Brush brush) {
        super(brush);
    }

    /** applyTo(size, paint, alpha) */
    public void draw(float alpha, long size, StrokePaint paint) {
        p1.Graphics.applyTo(brush, size, paint.composePaint, alpha);
    }
}
