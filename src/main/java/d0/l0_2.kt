/*
 * Each emitted flag is checked together with the field's focus at that moment. Only when both are
 * true does a session open, so a writable but unfocused field has its session ended too. The
 * emitted value must be a Boolean.
 */
package d0

import kotlinx.coroutines.flow.FlowCollector

/**
 * A text field's flow collectors, merged by R8 and chosen by kind: 0 keeps the field's text input
 * session open while it is writable and focused, and ends it otherwise.
 */
class l0_2(
    private val state: k1_2,
    private val textInputService: Any?,
    private val manager: o0.n1_2,
    private val imeOptions: Any?,
    @JvmField val kind: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value as Boolean && state.hasFocus()) {
            state.startInputSession(textInputService, manager.m(), imeOptions, manager.b)
        } else {
            state.endInputSession()
        }
    }
}
