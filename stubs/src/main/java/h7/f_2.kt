package h7

import kotlinx.coroutines.flow.Flow

/** A flow (kotlinx.coroutines.flow.Flow) under a minified name (Kotlin callers only). */
typealias f_2 = Flow<Any?>
