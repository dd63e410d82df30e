package motion;

/** foundation's float tolerance under a second name: isNearZero is its zero check (|x| < 0.01, as the library's scroll animation uses). */
public final class FloatUtils {
    private FloatUtils() {
    }

    public static boolean isNearZero(float value) {
        return Math.abs(value) < 0.01f;
    }
}
