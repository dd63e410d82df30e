package geometry;

/** Size's members on the packed value under a second name the code gives them. */
public final class Sizes {
    private Sizes() {
    }

    /** size.minDimension */
    public static float minDimension(long size) {
        return o1.Geometry.minDimension(size);
    }
}
