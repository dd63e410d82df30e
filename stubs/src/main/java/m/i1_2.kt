/** Transition under its minified name: a wrapper of a real Transition. */
package m

import androidx.compose.animation.core.Transition
import androidx.compose.runtime.MutableState
import java.util.AbstractList

class i1_2(@JvmField val transition: Transition<Any?>) : w0.Real {
    /** targetState, as a state (reads the transition's target, writes set it). */
    @JvmField
    val d = w0.i1_2(object : MutableState<Any?> {
        override var value: Any?
            get() = transition.targetState
            set(v) = Internal.setTargetState(transition, v)

        override fun component1(): Any? = value
        override fun component2(): (Any?) -> Unit = { value = it }
    })

    /** The child transitions (adding one adds it to the transition). */
    @JvmField
    val j: MutableList<Any?> = object : AbstractList<Any?>() {
        override val size: Int get() = transition.transitions.size
        override fun get(index: Int): Any? = i1_2(transition.transitions[index] as Transition<Any?>)
        override fun add(element: Any?): Boolean = Internal.addTransition(transition, (w0.Real.of(element) as Transition<*>))
    }

    /** currentState */
    fun c(): Any? = transition.currentState

    /** segment */
    fun f(): Any = transition.segment

    override fun real(): Any = transition
}
