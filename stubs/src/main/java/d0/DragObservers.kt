@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package d0

import androidx.compose.foundation.text.TextDragObserver
import androidx.compose.ui.geometry.Offset

/** Calls on foundation's TextDragObserver that Java cannot name (an Offset parameter). */
object DragObservers {
    /** onDrag(delta), the delta packed as the minified code keeps offsets (x high, y low). */
    @JvmStatic
    fun onDrag(observer: Any, delta: Long) {
        (observer as TextDragObserver).onDrag(Offset(Float.fromBits((delta ushr 32).toInt()), Float.fromBits(delta.toInt())))
    }
}
