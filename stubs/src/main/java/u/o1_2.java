package u;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

/** Compose's WindowInsets under its minified name; of() shows real insets under it. */
public interface o1_2 extends b0_2 {
    static o1_2 of(WindowInsets insets) {
        return insets instanceof o1_2 ? (o1_2) insets : new Wrapped(insets);
    }

    /** Insets that hand every call to real ones. */
    final class Wrapped implements o1_2, w0.Real {
        public final WindowInsets real;

        public Wrapped(WindowInsets real) {
            this.real = real;
        }

        @Override
        public Object real() {
            return real;
        }

        @Override
        public int getLeft(Density density, LayoutDirection layoutDirection) {
            return real.getLeft(density, layoutDirection);
        }

        @Override
        public int getTop(Density density) {
            return real.getTop(density);
        }

        @Override
        public int getRight(Density density, LayoutDirection layoutDirection) {
            return real.getRight(density, layoutDirection);
        }

        @Override
        public int getBottom(Density density) {
            return real.getBottom(density);
        }

        @Override
        public boolean equals(Object other) {
            return real.equals(w0.Real.of(other));
        }

        @Override
        public int hashCode() {
            return real.hashCode();
        }

        @Override
        public String toString() {
            return real.toString();
        }
    }
}
