package app

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

// PLACEHOLDER (area D writes MessageSource): the shape androidx.lifecycle.e0_2 kind 1 and
// IndexedSuspendBlock kind 2 use; produce(channel) is the source's reading side, run by the producer.
class MessageSource {
    @JvmField val activeChannel = AtomicReference<channels.Pipe?>(null)
    @JvmField val closed = AtomicBoolean(false)
    @JvmField val closeCause = AtomicReference<Throwable?>(null)
    suspend fun produce(channel: channels.Pipe): Unit = TODO()
}
