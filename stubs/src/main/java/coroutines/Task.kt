package coroutines

/** kotlinx.coroutines.Job under a second name (Kotlin callers only). */
typealias Task = kotlinx.coroutines.Job
