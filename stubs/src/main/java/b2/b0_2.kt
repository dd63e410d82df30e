package b2

import androidx.compose.ui.input.pointer.PointerInputScope

/** androidx.compose.ui.input.pointer.PointerInputScope under its minified name, over a real one. */
open class b0_2(@JvmField val pointerScope: PointerInputScope) : PointerInputScope by pointerScope, w0.Real {
    override fun real(): Any = pointerScope
}
