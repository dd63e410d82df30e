package s2;

import androidx.compose.ui.text.TextStyle;

/** PLACEHOLDER for the TextStyle wrapper of another package (dropped at merge). */
public class l0_2 implements w0.Real {
    public final TextStyle real;

    public l0_2(TextStyle real) {
        this.real = real;
    }

    @Override
    public Object real() {
        return real;
    }
}
