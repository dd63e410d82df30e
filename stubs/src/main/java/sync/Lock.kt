package sync

/** kotlinx.coroutines.sync.Mutex under a third name. */
interface Lock : Mutex
