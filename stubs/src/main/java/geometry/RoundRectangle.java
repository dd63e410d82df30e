package geometry;

import androidx.compose.ui.geometry.RoundRect;

/** androidx.compose.ui.geometry.RoundRect under a second name: its corner radii are packed longs. */
public final class RoundRectangle implements w0.Real {
    public final RoundRect roundRect;
    public final long topLeftRadius;
    public final long topRightRadius;
    public final long bottomLeftRadius;
    public final long bottomRightRadius;

    public RoundRectangle(RoundRect roundRect) {
        this.roundRect = roundRect;
        this.topLeftRadius = Corners.topLeft(roundRect);
        this.topRightRadius = Corners.topRight(roundRect);
        this.bottomLeftRadius = Corners.bottomLeft(roundRect);
        this.bottomRightRadius = Corners.bottomRight(roundRect);
    }

    /** RoundRect(left, top, right, bottom, topLeft, topRight, bottomRight, bottomLeft radii) */
    public RoundRectangle(float left, float top, float right, float bottom, long topLeftRadius, long topRightRadius,
            long bottomRightRadius, long bottomLeftRadius) {
        this(Corners.roundRect(left, top, right, bottom, topLeftRadius, topRightRadius, bottomRightRadius, bottomLeftRadius));
    }

    @Override
    public Object real() {
        return roundRect;
    }

    /** width */
    public float getWidth() {
        return roundRect.getWidth();
    }

    /** height */
    public float getHeight() {
        return roundRect.getHeight();
    }
}
