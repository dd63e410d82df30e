package i3;

import androidx.compose.ui.window.DialogProperties;
import androidx.compose.ui.window.SecureFlagPolicy;

/** androidx.compose.ui.window.DialogProperties under its minified name, over a real one. */
public final class t_2 implements w0.Real {
    public final DialogProperties real;

    public t_2(DialogProperties real) {
        this.real = real;
    }

    /**
     * DialogProperties(usePlatformDefaultWidth = false) as the code calls it: the mask (3) marks
     * dismissOnBackPress and dismissOnClickOutside as defaults, and R8 folded the false into the
     * constructor.
     */
    public t_2(int mask) {
        this(new DialogProperties(true, true, false));
    }

    /**
     * DialogProperties(securePolicy, usePlatformDefaultWidth) with its default mask: bit 2 is
     * securePolicy and bit 3 usePlatformDefaultWidth; the others take their defaults.
     */
    public t_2(Object securePolicy, boolean usePlatformDefaultWidth, int mask) {
        this(new DialogProperties(true, true,
                (mask & 4) != 0 ? SecureFlagPolicy.Inherit : (SecureFlagPolicy) w0.Real.of(securePolicy),
                (mask & 8) != 0 || usePlatformDefaultWidth, true));
    }

    @Override
    public Object real() {
        return real;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof t_2 && real.equals(((t_2) other).real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
