/*
 * Holds a scrollable's pending bring-into-view requests and viewport state. It declares the bounds
 * checks and offset math used to decide how far to scroll, and N0 only forwards to scrollDelta.
 */
package q

/**
 * Compose's ContentInViewNode (a scrollable's bring-into-view part) under its minified name: v the
 * pending requests (v.a in order), z the viewport size, x whether the focused child is tracked,
 * s the scrolling logic, t_3 whether the direction is reversed.
 */
abstract class h_2 {
    lateinit var v: Requests
    /**
     * Starts at 0L, a zero-by-zero viewport when read as a packed size.
     */
    @JvmField var z: Long = 0L
    @JvmField var x: Boolean = false
    @JvmField var s: u1_2? = null
    @JvmField var t_3: Boolean = false

    /** Whether the bounds are fully visible in a viewport of the given size. */
    abstract fun P0(bounds: o1.c_2, size: Long): Boolean

    /** The offset that brings the bounds into view in a viewport of the given size (relocationOffset), packed. */
    abstract fun R0(bounds: o1.c_2, size: Long): Long

    /** The focused child's bounds, or null. */
    abstract fun O0(): o1.c_2?

    /** The delta still needed to bring the pending requests into view. */
    abstract fun scrollDelta(spec: d_2): Float

    /** The pending requests, oldest first: a holds them, c is their count, k(i) removes one. */
    abstract class Requests {
        /**
         * lateinit, so reading a before the requests are set up throws.
         */
        lateinit var a: Vector
    }

    /** A vector of requests: a the elements, c the size; k removes the element at an index. */
    abstract class Vector {
        @JvmField var a: Array<Any?> = arrayOf()
        /**
         * Starts at 0 with an empty array, so a fresh vector holds no requests.
         */
        @JvmField var c: Int = 0

        abstract fun k(index: Int): Any?
    }

    companion object {
        /** The delta still needed to bring node's pending requests into view, with spec. */
        @JvmStatic
        fun N0(node: h_2, spec: d_2): Float = node.scrollDelta(spec)
    }
}
