package androidx.compose.ui.input.pointer

/** PointerId's helpers under their minified name. */
object u_2 {
    /** PointerId(a) == PointerId(b) */
    @JvmStatic
    fun d(a: Long, b: Long): Boolean = PointerId(a) == PointerId(b)
}
