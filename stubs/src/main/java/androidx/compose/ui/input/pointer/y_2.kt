package androidx.compose.ui.input.pointer

/** PointerInputChange under its minified name, over a real one: a is its id, h whether it is pressed. */
class y_2(@JvmField val real: PointerInputChange) : w0.Real {
    override fun real(): Any = real

    /** id, packed */
    val a: Long get() = real.id.value

    /** pressed */
    val h: Boolean get() = real.pressed
}
