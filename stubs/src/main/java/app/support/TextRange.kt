package app.support

/**
 * Compose's TextRange as the text classifier code carries it: the range packed in a long (start
 * in the high half, end in the low half, as the real value class packs it); real is the real
 * TextRange.
 */
class TextRange(@JvmField val packed: Long) : w0.Real {
    val real: androidx.compose.ui.text.TextRange get() = androidx.compose.ui.text.TextRange(start(packed), end(packed))

    override fun real(): Any = real

    companion object {
        /** The start of a packed range. */
        @JvmStatic
        fun start(packed: Long): Int = (packed shr 32).toInt()

        /** The end of a packed range. */
        @JvmStatic
        fun end(packed: Long): Int = (packed and 0xFFFFFFFFL).toInt()
    }
}
