@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package handles

import androidx.compose.foundation.text.Handle
import androidx.compose.foundation.text.selection.SelectionHandleAnchor
import androidx.compose.foundation.text.selection.SelectionHandleInfo
import androidx.compose.ui.geometry.Offset

/** Foundation's SelectionHandleInfo under a second name, over the real one: the handle, its packed position, anchor and visibility. */
class HandleInfo(handle: Any, position: Long, anchor: Any, visible: Boolean) : w0.Real {
    @JvmField
    val real: Any = SelectionHandleInfo(
        w0.Real.of(handle) as Handle,
        Offset(Float.fromBits((position ushr 32).toInt()), Float.fromBits(position.toInt())),
        w0.Real.of(anchor) as SelectionHandleAnchor, visible
    )

    override fun real(): Any = real
}
