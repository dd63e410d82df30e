/*
 * Draws, for kind 5, one rectangle in the stored colour that covers the drawing scope. Any other
 * kind throws IllegalStateException without drawing anything.
 */
package app.tasks;

/** Kind 5: fills the canvas it draws on with the colour it was built with (the list's spacer tint). */
public final class ProgressCallback implements t6.c_2 {
    public final int kind;
    /**
     * The packed colour value, passed to drawRect as it is.
     */
    public final long color;

    public ProgressCallback(int kind, long color) {
        this.kind = kind;
        this.color = color;
    }

    @Override
    public final Object e(Object scope) {
        switch (this.kind) {
            case 5:
                // Mask 4|8|64: the scope's size, full alpha, the default blend mode.
                drawing.DrawScope.drawRect$default(new drawing.DrawScope((androidx.compose.ui.graphics.drawscope.DrawScope) w0.Real.of(scope)),
                        this.color, 0L, 0.0F, 4 | 8 | 64);
                return f6.n_2.a;
            default:
                throw new IllegalStateException("ProgressCallback kind " + this.kind);
        }
    }
}
