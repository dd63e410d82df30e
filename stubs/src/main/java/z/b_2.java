package z;

/** PLACEHOLDER (owned by another helper): the shape this work package assumes. */
public class b_2 {
    public b_2(int initialPage, float initialPageOffsetFraction, t6.a_2 pageCount) {
    }
}
