package h7

import kotlinx.coroutines.flow.Flow

/** The flow distinctUntilChanged makes (DistinctFlowImpl) under its minified name: a Flow (Kotlin callers only). */
typealias e_2 = Flow<Any?>
