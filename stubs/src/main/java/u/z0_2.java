package u;

/** PLACEHOLDER for the padding values of another package (dropped at merge). */
public class z0_2 {
    public z0_2(float start, float top, float end, float bottom) {
    }
}
