@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package o0

import androidx.compose.foundation.text.selection.HandlePopup
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.foundation.text.selection.SelectionHandle
import androidx.compose.foundation.text.selection.SelectionHandleIcon
import androidx.compose.foundation.text.selection.TextFieldSelectionHandle
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.ResolvedTextDirection
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp

/** Foundation's text selection composables under a minified name. */
object v0_2 {
    /** HandlePopup(positionProvider, handleReferencePoint, content) */
    @JvmStatic
    @Composable
    fun a(positionProvider: o_2, handleReferencePoint: Alignment, content: Function2<*, *, *>) {
        HandlePopup(positionProvider, w0.Real.of(handleReferencePoint) as Alignment) { invoke(content) }
    }

    /** SelectionContainer(modifier, content) */
    @JvmStatic
    @Composable
    fun b(modifier: Modifier?, content: Function2<*, *, *>) {
        SelectionContainer(modifier?.let { i1.r_2.unwrap(it) } ?: Modifier) { invoke(content) }
    }

    /**
     * SelectionHandle(offsetProvider, isStartHandle, direction, handlesCrossed, minTouchTargetSize,
     * modifier); this foundation version sizes the handle itself, so the line height goes unused.
     */
    @JvmStatic
    @Composable
    fun d(
        offsetProvider: o_2, isStartHandle: Boolean, direction: Any, handlesCrossed: Boolean,
        minTouchTargetSize: Long, lineHeight: Float, modifier: Modifier
    ) {
        SelectionHandle(
            offsetProvider, isStartHandle, w0.Real.of(direction) as ResolvedTextDirection, handlesCrossed,
            DpSize(Float.fromBits((minTouchTargetSize ushr 32).toInt()).dp, Float.fromBits(minTouchTargetSize.toInt()).dp),
            i1.r_2.unwrap(modifier)
        )
    }

    /** SelectionHandleIcon(modifier, iconVisible, isLeft) */
    @JvmStatic
    @Composable
    fun e(modifier: Modifier, iconVisible: Function0<*>, isLeft: Boolean) {
        SelectionHandleIcon(i1.r_2.unwrap(modifier), { iconVisible() as Boolean }, isLeft)
    }

    /** TextFieldSelectionHandle(isStartHandle, direction, manager) */
    @JvmStatic
    @Composable
    fun g(isStartHandle: Boolean, direction: Any, manager: Any) {
        TextFieldSelectionHandle(
            isStartHandle, w0.Real.of(direction) as ResolvedTextDirection,
            w0.Real.of(manager) as TextFieldSelectionManager
        )
    }

    /** The magnifier's centre for the anchor's handle, packed, given the magnifier's packed size. */
    @JvmStatic
    fun r(manager: t0_2, magnifierSize: Long, anchor: w_2): Long = manager.magnifierCenter(magnifierSize, anchor)

    @Composable
    private fun invoke(content: Function2<*, *, *>) {
        @Suppress("UNCHECKED_CAST")
        (content as Function2<Composer, Int, Any?>).invoke(currentComposer, 0)
    }
}
