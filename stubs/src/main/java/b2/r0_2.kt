package b2

import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * The pointer-input modifier node (SuspendingPointerInputModifierNodeImpl, which is its own
 * PointerInputScope) under its minified name, over a real one.
 */
open class r0_2(pointerScope: PointerInputScope) : b0_2(pointerScope) {
    /** The node's size, packed (width high, height low). */
    fun A(): Long = size.let { (it.width.toLong() shl 32) or (it.height.toLong() and 0xffffffffL) }

    /** The density. */
    fun b(): Float = density
}
