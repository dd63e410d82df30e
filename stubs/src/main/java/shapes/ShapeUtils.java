package shapes;

/** RoundRectKt under a second name the code gives it. */
public final class ShapeUtils {
    private ShapeUtils() {
    }

    /** roundRect.isSimple */
    public static boolean isSimple(geometry.RoundRectangle roundRect) {
        return geometry.Corners.isSimple(roundRect.roundRect);
    }
}
