package units;

/** androidx.compose.ui.unit.LayoutDirection under a second name the code gives it (e3.m_2 is one). */
public interface LayoutDirection extends w0.Real {
}
