package n1;

import androidx.compose.ui.focus.FocusState;

/** androidx.compose.ui.focus.FocusState under its minified name. */
public interface s_2 extends FocusState {
}
