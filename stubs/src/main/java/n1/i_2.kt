package n1

import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager

/** FocusManager under its minified name: a focus manager that hands every call to the real one it stands for. */
interface i_2 : FocusManager, w0.Real {
    override fun clearFocus(force: Boolean) = (real() as FocusManager).clearFocus(force)

    override fun moveFocus(focusDirection: FocusDirection): Boolean =
        (real() as FocusManager).moveFocus(focusDirection)

    companion object {
        /** clearFocus() with its default force = false */
        @JvmStatic
        fun a(focusManager: i_2) = focusManager.clearFocus(false)
    }
}
