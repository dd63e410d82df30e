/*
 * Only an emitted true has any effect. False, null or any other value leaves both states
 * unchanged, and the prompt is hidden before the target is cleared.
 */
package d0

import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow collectors of screen state, merged by R8 and chosen by kind: 1 hides the jump-to-item
 * prompt (first state) once the item is reached and clears the pending target (second state).
 */
class l1_2(@JvmField val kind: Int, private val shown: w0.z0_2<Any?>, private val target: w0.z0_2<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value == true) {
            shown.value = false
            target.value = null
        }
    }
}
