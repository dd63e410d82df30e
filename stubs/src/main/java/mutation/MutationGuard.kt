package mutation

import java.util.concurrent.atomic.AtomicReference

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
