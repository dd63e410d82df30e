package mutation

import kotlinx.coroutines.Job

/** A running mutation of a mutator mutex (MutatorMutex.Mutator) under another name: its job. */
class ActiveMutation(@JvmField val job: Job)
