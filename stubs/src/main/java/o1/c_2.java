package o1;

/** PLACEHOLDER (owned by another helper): Rect under its minified name. */
public final class c_2 {
    public c_2(float left, float top, float right, float bottom) {
    }
}
