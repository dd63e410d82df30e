package input;

import androidx.compose.ui.input.pointer.PointerInputScope;

/** PointerInputScope under a second name. */
public interface PointerScope extends PointerInputScope {
}
