/*
 * Supplies initial values selected by mode. Most modes pass a starting string, Boolean or null to
 * w0.b_2.u and return its result, while modes 2, 6 and 9 return a fresh random UUID string
 * directly. Mode 26 wraps a new empty LinkedHashMap, mode 28 throws, and mode 27 and the default
 * return null.
 */
package app.agent2;

import java.util.LinkedHashMap;
import java.util.UUID;

import t6.Function0;

public final class DefaultValueProvider implements Function0 {
    public final int mode;

    public DefaultValueProvider(int i) {
        this.mode = i;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return w0.b_2.u("");
            case 1:
                return w0.b_2.u("");
            case 2:
                // Each call produces a new UUID, so a caller gets a different string every time
                // this mode is invoked.
                return UUID.randomUUID().toString();
            case 3:
                return w0.b_2.u(Boolean.FALSE);
            case 4:
                return w0.b_2.u(null);
            case 5:
                return w0.b_2.u("");
            case 6:
                return UUID.randomUUID().toString();
            case 7:
                return w0.b_2.u("");
            case 8:
                return w0.b_2.u("");
            case 9:
                return UUID.randomUUID().toString();
            case 10:
                return w0.b_2.u(null);
            case 11:
                return w0.b_2.u(Boolean.FALSE);
            case 12:
                return w0.b_2.u(Boolean.FALSE);
            case 13:
                return w0.b_2.u("");
            case 14:
                return w0.b_2.u("consumption");
            case 15:
                return w0.b_2.u("text");
            case 16:
                return w0.b_2.u("consumption");
            case 17:
                return w0.b_2.u("today");
            case 18:
                return w0.b_2.u("");
            case 19:
                return w0.b_2.u("");
            case 20:
                return w0.b_2.u("today");
            case 21:
                return w0.b_2.u("");
            case 22:
                return w0.b_2.u("");
            case 23:
                return w0.b_2.u("all");
            case 24:
                return w0.b_2.u("");
            case 25:
                return w0.b_2.u("");
            case 26:
                // A new map is created on each call, so no two results share entries.
                return new f1.e_2(new LinkedHashMap());
            case 27: {
                // Reads the static field and returns null whatever its value is.
                w0.r2_2 local = f1.i_2.a;
                return null;
            }
            case 28:
                // Thrown whenever this mode is invoked; the message reports that the
                // LocalSavedStateRegistryOwner composition local is missing.
                throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
            default: {
                w0.r2_2 local = h1.d_2.a;
                return null;
            }
        }
    }
}
