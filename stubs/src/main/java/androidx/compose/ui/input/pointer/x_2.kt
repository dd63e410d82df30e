package androidx.compose.ui.input.pointer

/** PointerEvent under its minified name, over a real one: b is its changes. */
class x_2(@JvmField val real: PointerEvent) : w0.Real {
    override fun real(): Any = real

    /** changes, each seen as a y_2 */
    val b: List<y_2> get() = real.changes.map { y_2(it) }
}
