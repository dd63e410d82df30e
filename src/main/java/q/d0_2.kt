/*
 * Holds a drag node's event channel, over-slop, listening flag and start check, and declares its
 * scope and its event loop.
 */
package q

import kotlinx.coroutines.CoroutineScope

/**
 * Compose's DragGestureNode under its minified name (the real draggables keep their own): x the
 * channel of drag events, A the accumulated over-slop, z whether events are being listened to, u
 * whether a pointer change may start a drag.
 */
abstract class d0_2 {
    @JvmField var x: g7.s_2? = null
    /**
     * Starts at 0L, zero on both packed halves.
     */
    @JvmField var A: Long = 0L
    @JvmField var z: Boolean = false
    lateinit var u: t6.c_2

    /** The node's coroutine scope. */
    abstract fun B0(): CoroutineScope

    /** Handles the drag events sent to x until the drag ends. */
    abstract suspend fun processDragEvents()
}
