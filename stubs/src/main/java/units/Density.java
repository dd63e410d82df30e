package units;

/** androidx.compose.ui.unit.Density (e3.c_2) under a second name the code gives it. */
public class Density extends e3.c_2 {
    public Density(androidx.compose.ui.unit.Density density) {
        super(density);
    }

    /** dp.toPx() */
    public float toPx(float dp) {
        return u(dp);
    }
}
