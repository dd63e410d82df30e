package handles;

import androidx.compose.foundation.text.selection.SelectionHandlesKt;
import androidx.compose.ui.semantics.SemanticsPropertyKey;

/** Foundation's selection-handle semantics key under a second name. */
public final class HandleKeys {
    public static final SemanticsPropertyKey SELECTION_HANDLE = SelectionHandlesKt.getSelectionHandleInfoKey();

    private HandleKeys() {
    }
}
