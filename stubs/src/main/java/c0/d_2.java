package c0;

import androidx.compose.foundation.shape.RoundedCornerShape;

/** PLACEHOLDER for the RoundedCornerShape wrapper of another package (dropped at merge). */
public class d_2 implements w0.Real {
    public final RoundedCornerShape real;

    public d_2(RoundedCornerShape real) {
        this.real = real;
    }

    @Override
    public Object real() {
        return real;
    }
}
