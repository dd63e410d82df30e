package geometry;

import androidx.compose.ui.geometry.Rect;

/** androidx.compose.ui.geometry.Rect (o1.c_2) under a second name the code gives it. */
public class FloatRect extends o1.c_2 {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public FloatRect(Rect real) {
        super(real);
        this.left = a;
        this.top = b_4;
        this.right = c;
        this.bottom = d;
    }

    public FloatRect(float left, float top, float right, float bottom) {
        this(new Rect(left, top, right, bottom));
    }
}
