/*
 * Declares the axis conversions and the scroll step a scrolling logic offers, and keeps the outer
 * scroll scope in k, null until set. Offsets travel as packed Longs, and c returns the consumed
 * part in the same packed form.
 */
package q

/**
 * Compose's ScrollingLogic under its minified name (the real scrollables keep their own): k is the
 * outer scroll scope; g, h, e, d convert between packed offsets and the scroll axis.
 */
abstract class u1_2 {
    @JvmField var k: Any? = null

    /** toFloat: the packed offset's component on the scroll axis. */
    abstract fun g(offset: Long): Float

    /** reverseIfNeeded for a delta on the axis. */
    abstract fun d(delta: Float): Float

    /** toOffset: the delta as a packed offset on the axis. */
    abstract fun h(delta: Float): Long

    /** reverseIfNeeded for a packed offset. */
    abstract fun e(offset: Long): Long

    /** performScroll in scope of a packed delta from a source; the consumed part, packed. */
    abstract fun c(scope: Any?, delta: Long, source: Int): Long
}
