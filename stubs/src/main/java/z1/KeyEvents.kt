@file:JvmName("KeyEvents")

package z1

import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.type

/** Compose's KeyEvent.type for a platform key event, as z1.c_2.m returns it: 0 unknown, 1 key up, 2 key down. */
fun type(event: android.view.KeyEvent): Int = when (KeyEvent(event).type) {
    KeyEventType.KeyUp -> 1
    KeyEventType.KeyDown -> 2
    else -> 0
}
