package e3;

/** PLACEHOLDER (wp4a): LayoutDirection enum. */
public enum m_2 {
    Ltr, Rtl;

    public static m_2 of(Object real) {
        return real == androidx.compose.ui.unit.LayoutDirection.Rtl ? Rtl : Ltr;
    }
}
