/*
 * Another flow collector whose branch is chosen by kind, with target, owner, value and extra
 * holding the per-kind objects. Kind 0 starts or ends a text input session based on a boolean.
 * Kind 1 restarts a child collection for every new value. Kind 2 keeps press, hover and focus
 * counters and mirrors them into three booleans, and any other kind turns a list position into the
 * start of a month and reports it.
 */
package app.tasks

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import java.time.LocalDate
import kotlin.jvm.internal.Ref
import d0.k1_2 as TextInputState

class StateUpdater(
    private val target: Any?,
    private val owner: Any?,
    private val value: Any?,
    private val extra: Any?,
    private val kind: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // The constructor field value is read through this because the emit parameter of the same
        // name shadows it.
        val current = this.value
        when (kind) {
            0 -> {
                val manager = current as o0.n1_2
                val state = target as TextInputState
                // A session starts only when the value is true and the state has focus; a false
                // value, or a true one without focus, ends the session.
                if ((value as Boolean) && state.hasFocus()) {
                    TextInputSessions.startInputSession(owner as x2.x_2, state, manager.m(), extra as x2.k_2, manager.b)
                } else {
                    TextInputSessions.endInputSession(state)
                }
            }
            1 -> {
                val previous = target as Ref.ObjectRef<Job?>
                val job = previous.element
                if (job != null) {
                    // Cancel the collector started for the previous value before starting a new one
                    job.cancel(i7.h_2(0, "Child of the scoped flow was cancelled"))
                    // Here join waits for the cancelled job to finish, so the old and new child
                    // collections do not overlap, and the ref then holds only the newest job.
                    job.join()
                }
                previous.element = (owner as CoroutineScope).launch(
                    start = CoroutineStart.DEFAULT,
                    block = i7.f_2(current as h7.c_2, extra as FlowCollector<Any?>, value, null) as suspend CoroutineScope.() -> Unit
                )
            }
            2 -> {
                val interaction = value as s.h_2
                val focusCount = current as Ref.IntRef
                val hoverCount = owner as Ref.IntRef
                val pressCount = target as Ref.IntRef
                // Each counter goes up on its start type and down on its end type, so overlapping
                // interactions keep the matching boolean true until all of them have ended.
                when (interaction) {
                    is s.l_2 -> pressCount.element++
                    is s.m_2 -> pressCount.element--
                    is s.k_2 -> pressCount.element--
                    is s.f_2 -> hoverCount.element++
                    is s.g_2 -> hoverCount.element--
                    is s.d_2 -> focusCount.element++
                    is s.e_2 -> focusCount.element--
                }
                val pressed = pressCount.element > 0
                val hovered = hoverCount.element > 0
                val focused = focusCount.element > 0
                val instance = extra as o.b0_2
                var changed = false
                if (instance.s != pressed) {
                    instance.s = pressed
                    changed = true
                }
                if (instance.t != hovered) {
                    instance.t = hovered
                    changed = true
                }
                if (instance.u != focused) {
                    instance.u = focused
                    changed = true
                }
                // The call to h2.f_2.m(instance) runs at most once per emit, and only when at
                // least one of s, t or u changed.
                if (changed) {
                    h2.f_2.m(instance)
                }
            }
            else -> {
                (value as Number).toInt()
                val position = (target as w.v_2).e
                // The list shows one item per month, twelve per year
                val yearOffset = position.b.g() / 12
                // For example, position 14 gives yearOffset 1 and month 3, that is, month 3 of the
                // year after extra.a; positions 0 to 11 stay in the base year.
                val month = position.b.g() % 12 + 1
                val onMonthChange = owner as (Long) -> Unit
                val calendarModel = current as t0.w_2
                val year = (extra as z6.d_2).a + yearOffset
                // The first day of the month is passed to calendarModel.e, and the e field of the
                // result is handed to onMonthChange.
                val monthStart = (calendarModel as t0.y_2).e(LocalDate.of(year, month, 1)).e
                onMonthChange(monthStart)
            }
        }
    }
}
