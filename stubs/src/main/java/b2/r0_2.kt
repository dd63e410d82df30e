package b2

import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * The pointer-input modifier node (SuspendingPointerInputModifierNodeImpl, which is its own
 * PointerInputScope) under its minified name, over a real one.
 */
open class r0_2(pointerScope: PointerInputScope) : b0_2(pointerScope)
