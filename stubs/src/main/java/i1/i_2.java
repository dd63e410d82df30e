package i1;

import androidx.compose.ui.Alignment;

/** Alignment.Vertical (Alignment.Top ...) under its minified name: a(size, space) is align. */
public interface i_2 extends Alignment.Vertical {
    default int a(int size, int space) {
        return align(size, space);
    }

    /** A real vertical alignment as the code sees it. */
    final class Wrapped implements i_2, ui.VerticalAlignment, app.ui.VerticalAlignment, w0.Real {
        public final Alignment.Vertical real;

        public Wrapped(Alignment.Vertical real) {
            this.real = real;
        }

        @Override
        public Object real() {
            return real;
        }

        @Override
        public int align(int size, int space) {
            return real.align(size, space);
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Alignment.Vertical && real.equals(w0.Real.of(other));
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
