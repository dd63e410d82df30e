package handles;

import androidx.compose.foundation.text.selection.SelectionHandleAnchor;

/** Foundation's SelectionHandleAnchor under a second name: Middle is the real middle anchor. */
public final class HandleAnchor {
    public static final SelectionHandleAnchor Middle = SelectionHandleAnchor.Middle;

    private HandleAnchor() {
    }
}
