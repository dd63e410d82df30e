package p2;

import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

/** SemanticsProperties under its minified name: the real property keys. */
public final class t_2 {
    /** StateDescription */
    public static final Key b = new Key(SemanticsProperties.INSTANCE.getStateDescription());
    /** Disabled */
    public static final Key i = new Key(SemanticsProperties.INSTANCE.getDisabled());
    /** Error */
    public static final Key K = new Key(SemanticsProperties.INSTANCE.getError());

    private t_2() {
    }

    /** A real SemanticsPropertyKey; a(receiver, value) is its delegated setValue. */
    public static class Key implements w0.Real {
        public final SemanticsPropertyKey real;

        public Key(SemanticsPropertyKey real) {
            this.real = real;
        }

        @Override
        public Object real() {
            return real;
        }

        /** setValue(receiver, property, value): receiver[key] = value */
        public void a(Object receiver, Object value) {
            ((SemanticsPropertyReceiver) w0.Real.of(receiver)).set(real, w0.Real.of(value));
        }
    }
}
