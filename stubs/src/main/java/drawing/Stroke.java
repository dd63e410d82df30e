package drawing;

/** androidx.compose.ui.graphics.drawscope.Stroke (r1.h_2) under a second name the code gives it. */
public class Stroke extends r1.h_2 {
    /** Stroke(width, miter, cap, join); bits of mask leave one at its default. */
    public Stroke(float width, float miter, int cap, int join, int mask) {
        super(width, miter, cap, join, mask);
    }
}
