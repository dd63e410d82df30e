package mutation

import kotlinx.coroutines.Job
import java.util.concurrent.atomic.AtomicReference

/** androidx.compose.foundation.MutatePriority under another name; real() is the real constant. */
enum class MutationPriority(private val priority: androidx.compose.foundation.MutatePriority) : w0.Real {
    Default(androidx.compose.foundation.MutatePriority.Default);

    override fun real(): Any = priority
}

/** A running mutation of a mutator mutex (MutatorMutex.Mutator) under another name: its job. */
class ActiveMutation(@JvmField val job: Job)

/**
 * A mutator mutex's state (MutatorMutex) under another name: the current mutation and the lock
 * a mutation holds while it runs.
 */
class MutationGuard {
    @JvmField
    val currentMutator = AtomicReference<ActiveMutation?>(null)

    @JvmField
    val lock = sync.SimpleLock()
}

/** A state object handed to a mutation block under another name (a type only). */
interface StateHolder
