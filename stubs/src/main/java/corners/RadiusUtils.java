package corners;

/** The border's corner-radius helper under a second name the code gives it. */
public final class RadiusUtils {
    private RadiusUtils() {
    }

    /** CornerRadius(max(0, x - value), max(0, y - value)): a radius shrunk by an inset. */
    public static long shrink(float value, long cornerRadius) {
        return p1.Graphics.cornerRadius(Math.max(0.0F, p1.Graphics.cornerRadiusX(cornerRadius) - value),
                Math.max(0.0F, p1.Graphics.cornerRadiusY(cornerRadius) - value));
    }
}
