package x2;

import androidx.compose.ui.text.input.OffsetMapping;

/** androidx.compose.ui.text.input.OffsetMapping under its minified name: r(offset) is originalToTransformed. */
public interface p_2 extends OffsetMapping {
    /** originalToTransformed(offset) */
    default int r(int offset) {
        return originalToTransformed(offset);
    }

    static p_2 of(OffsetMapping mapping) {
        return mapping instanceof p_2 ? (p_2) mapping : new Wrapped(mapping);
    }

    final class Wrapped implements p_2, w0.Real {
        public final OffsetMapping real;

        Wrapped(OffsetMapping real) {
            this.real = real;
        }

        @Override
        public Object real() {
            return real;
        }

        @Override
        public int originalToTransformed(int offset) {
            return real.originalToTransformed(offset);
        }

        @Override
        public int transformedToOriginal(int offset) {
            return real.transformedToOriginal(offset);
        }
    }
}
