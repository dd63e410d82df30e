/** Transition under its minified name: a wrapper of a real Transition. */
package m

import androidx.compose.animation.core.Transition
import java.util.AbstractList

class i1_2(@JvmField val transition: Transition<Any?>) : w0.Real {
    /** targetState, as a state (reads the transition's target, writes set it). */
    @JvmField
    val d: w0.i1_2<Any?> = Internal.targetState(transition)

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
