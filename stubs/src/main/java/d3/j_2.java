package d3;

import androidx.compose.ui.text.style.ResolvedTextDirection;

/** androidx.compose.ui.text.style.ResolvedTextDirection under its minified name; of() maps a real one. */
public enum j_2 implements w0.Real {
    Ltr(ResolvedTextDirection.Ltr),
    Rtl(ResolvedTextDirection.Rtl);

    private final ResolvedTextDirection real;

    j_2(ResolvedTextDirection real) {
        this.real = real;
    }

    @Override
    public Object real() {
        return real;
    }

    /** The constant for a real ResolvedTextDirection. */
    public static j_2 of(Object real) {
        return real == ResolvedTextDirection.Rtl ? Rtl : Ltr;
    }
}
