package i1;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.unit.LayoutDirection;

/** Alignment.Horizontal under its minified name: a(size, space, direction) is align. */
public interface d_2 extends Alignment.Horizontal {
    default int a(int size, int space, e3.m_2 direction) {
        return align(size, space, (LayoutDirection) direction.real());
    }
}
