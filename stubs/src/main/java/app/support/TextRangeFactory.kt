package app.support

/** TextRange(start, end), packed: the real function checks the bounds. */
object TextRangeFactory {
    @JvmStatic
    fun pack(start: Int, end: Int): Long {
        val range = androidx.compose.ui.text.TextRange(start, end)
        return (range.start.toLong() shl 32) or (range.end.toLong() and 0xFFFFFFFFL)
    }
}
