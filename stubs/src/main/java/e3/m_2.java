package e3;

import androidx.compose.ui.unit.LayoutDirection;

/** androidx.compose.ui.unit.LayoutDirection under its minified name; of() maps a real one. */
public enum m_2 implements w0.Real, units.LayoutDirection {
    Ltr(LayoutDirection.Ltr),
    Rtl(LayoutDirection.Rtl);

    private final LayoutDirection real;

    m_2(LayoutDirection real) {
        this.real = real;
    }

    @Override
    public Object real() {
        return real;
    }

    /** The constant for a real LayoutDirection. */
    public static m_2 of(Object real) {
        return real == LayoutDirection.Rtl ? Rtl : Ltr;
    }
}
