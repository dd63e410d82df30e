package geometry;

/** PLACEHOLDER (wp4a): Rect under a second name. */
public final class FloatRect {
    public FloatRect(float left, float top, float right, float bottom) {
    }
}
