package h7

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * kotlinx.coroutines.flow.MutableStateFlow under its minified name: wraps the real flow and hands
 * it every call, so Kotlin code collects the same flow. h(expect, update) is updateState, g(value)
 * sets the value.
 */
class d0_2<T>(@JvmField val flow: MutableStateFlow<T>) : flow.StateStore<T>, MutableStateFlow<T> by flow, w0.Real {
    override fun real(): Any = flow

    fun h(expect: T?, update: T): Boolean = updateState(expect, update)

    fun g(value: T) {
        flow.value = value
    }
}
