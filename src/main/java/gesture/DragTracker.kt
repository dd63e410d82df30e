/*
 * A base for consumers of drag events. next polls the channel without suspending and returns null
 * when no event is waiting or the channel has closed.
 */
package gesture

import kotlinx.coroutines.channels.ReceiveChannel

/**
 * A draggable's event processing under a second name: events is the channel of drag events; each
 * event taken is handed to accept.
 */
abstract class DragTracker {
    @JvmField var events: Any? = null

    abstract fun accept(event: motion.RangeState)

    companion object {
        /** The next drag event already waiting in the channel, or null. */
        @JvmStatic
        fun next(events: sources.SettingsSource): motion.RangeState? =
            (w0.Real.of(events) as ReceiveChannel<*>).tryReceive().getOrNull() as motion.RangeState?
    }
}
