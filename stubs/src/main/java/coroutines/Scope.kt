package coroutines

/** kotlinx.coroutines.CoroutineScope under a second name (Kotlin callers only). */
typealias Scope = kotlinx.coroutines.CoroutineScope
