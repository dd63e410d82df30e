package s0;

import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;

/** material3 LocalTypography under its minified name (the Java code consumes it as an s0.z9). */
public final class aa {
    public static final ThemeLocal a = new ThemeLocal(TypographyKt.getLocalTypography(), real -> new z9((Typography) real));

    private aa() {
    }
}
