package u;

import androidx.compose.foundation.layout.AndroidWindowInsets;
import androidx.compose.foundation.layout.WindowInsetsHolder;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

/** Compose's WindowInsetsHolder (the current view's window insets) under its minified name; c is the IME insets. */
public final class c_2 implements w0.Real {
    public final WindowInsetsHolder real;
    /** ime */
    public final Insets c;

    public c_2(WindowInsetsHolder real) {
        this.real = real;
        this.c = new Insets(real.getIme());
    }

    @Override
    public Object real() {
        return real;
    }

    /** WindowInsetsHolder.current() */
    public static c_2 e(Composer composer) {
        return new c_2(WindowInsetsHolder.Companion.current(composer, 0));
    }

    /** AndroidWindowInsets (one kind of window insets) under its minified name; e() reads its current insets. */
    public static final class Insets implements o1_2, w0.Real {
        public final AndroidWindowInsets real;

        public Insets(AndroidWindowInsets real) {
            this.real = real;
        }

        @Override
        public Object real() {
            return real;
        }

        /** The current insets in pixels. */
        public Sides e() {
            return new Sides(real.getInsets$foundation_layout_release());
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
    }

    /** androidx.core's Insets under its minified field names: a left, b top, c right, d bottom. */
    public static final class Sides implements w0.Real {
        public final androidx.core.graphics.Insets real;
        public final int a;
        public final int b;
        public final int c;
        public final int d;

        public Sides(androidx.core.graphics.Insets real) {
            this.real = real;
            this.a = real.left;
            this.b = real.top;
            this.c = real.right;
            this.d = real.bottom;
        }

        @Override
        public Object real() {
            return real;
        }
    }
}
