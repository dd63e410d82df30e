package app.support;

import android.graphics.Color;
import androidx.activity.SystemBarStyle;

/**
 * SystemBarStyle under its minified name: SystemBarStyle.auto(transparent, transparent) with the
 * given dark-mode check (the only scrims the code uses, so R8 dropped them from the constructor).
 */
public final class l0_2 implements w0.Real {
    public final SystemBarStyle real;

    public l0_2(k0_2 detectDarkMode) {
        // Scrims fixed transparent; SystemBarStyle.auto takes both scrims as arguments.
        this(SystemBarStyle.Companion.auto(Color.TRANSPARENT, Color.TRANSPARENT, detectDarkMode));
    }

    public l0_2(SystemBarStyle real) {
        this.real = real;
    }

    @Override
    public Object real() {
        return real;
    }
}
