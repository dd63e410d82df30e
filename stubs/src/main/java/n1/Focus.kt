/** Calls into the real androidx.compose.ui.focus API whose JVM names Java cannot spell (value classes). */
@file:JvmName("Focus")

package n1

import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager

@JvmName("moveFocus") fun moveFocus(focusManager: FocusManager, direction: FocusDirection): Boolean =
    focusManager.moveFocus(direction)
