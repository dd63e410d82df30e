/*
 * Zero-argument supplier with two modes. Mode 0 returns the stored value unchanged, and every
 * other mode casts it to a List and returns its current size, so later changes to the list show on
 * each call.
 */
package app.functions;

import java.util.List;

import lambdas.Function0;

public final class ValueSupplier implements Function0 {
    public final int mode;
    public final Object value;

    public ValueSupplier(int mode, Object value) {
        this.mode = mode;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch(this.mode) {
            case 0: {
                return this.value;
            }
            default: {
                // Any mode other than 0 lands here, and a value that is not a List fails with
                // ClassCastException.
                return ((List) this.value).size();
            }
        }
    }
}
