package flow

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * kotlinx.coroutines.flow.MutableStateFlow under a second name. updateState(expect, update) is
 * StateFlowImpl.updateState: with a null expect it sets the value, else it is compareAndSet.
 */
interface StateStore<T> : MutableStateFlow<T> {
    fun updateState(expect: T?, update: T): Boolean {
        if (expect == null) {
            value = update
            return true
        }
        return compareAndSet(expect, update)
    }
}
