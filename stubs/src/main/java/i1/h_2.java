package i1;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.unit.LayoutDirection;

/** BiasAlignment.Horizontal (Alignment.Start ...) under its minified name. */
public interface h_2 extends d_2 {
    /** A real horizontal alignment as the code sees it. */
    final class Wrapped implements h_2, app.ui.HorizontalAlignment, w0.Real {
        public final Alignment.Horizontal real;

        public Wrapped(Alignment.Horizontal real) {
            this.real = real;
        }

        @Override
        public Object real() {
            return real;
        }

        @Override
        public int align(int size, int space, LayoutDirection layoutDirection) {
            return real.align(size, space, layoutDirection);
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Alignment.Horizontal && real.equals(w0.Real.of(other));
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
