package i2;

import android.content.ClipData;

import androidx.compose.ui.platform.ClipEntry;

/** androidx.compose.ui.platform.ClipEntry under its minified name: a is the platform clip. */
public final class o1_2 implements w0.Real {
    public final ClipEntry real;
    /** clipData */
    public final ClipData a;

    public o1_2(ClipEntry real) {
        this.real = real;
        this.a = real.getClipData();
    }

    @Override
    public Object real() {
        return real;
    }
}
