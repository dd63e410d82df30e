package i3;

import androidx.compose.ui.window.SecureFlagPolicy;

/** androidx.compose.ui.window.SecureFlagPolicy under its minified name; of() maps a real one. */
public enum b0_2 implements w0.Real {
    Inherit(SecureFlagPolicy.Inherit),
    SecureOn(SecureFlagPolicy.SecureOn),
    SecureOff(SecureFlagPolicy.SecureOff);

    private final SecureFlagPolicy real;

    b0_2(SecureFlagPolicy real) {
        this.real = real;
    }

    @Override
    public Object real() {
        return real;
    }

    /** The constant for a real SecureFlagPolicy. */
    public static b0_2 of(Object real) {
        for (b0_2 policy : values()) {
            if (policy.real == real) {
                return policy;
            }
        }
        throw new IllegalArgumentException(String.valueOf(real));
    }
}
