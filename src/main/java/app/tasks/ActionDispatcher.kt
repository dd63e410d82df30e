/*
 * Implements one flow collector whose behaviour is picked by the integer kind given at
 * construction, with state and scope holding the per-kind objects that emit casts back to concrete
 * types. Each emitted value goes through exactly one when branch. Several branches keep counts or
 * lists of interaction objects and push a derived flag or boolean into the state they were given.
 * Others forward only changed values, store the first value matching a predicate and throw, start
 * or skip an animation, keep a lazily created layer and animate when its newest entry changes, or
 * shift presses by an offset before forwarding.
 */
package app.tasks

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import s0.l3_2
import s0.p9
import java.util.ArrayList
import kotlin.jvm.internal.Ref

/**
 * The kind picks the branch in emit, and state and scope are untyped, so the caller must pass
 * exactly the objects that branch casts to; for example, kind 6 expects an ArrayList in state and
 * a MutableState<Boolean> in scope, or emit fails with a ClassCastException.
 */
class ActionDispatcher(
    private val kind: Int,
    private val state: Any?,
    private val scope: Any?
) : FlowCollector<Any?> {

    /**
     * Builds a kind 2 collector in which the ref holds the last forwarded value and downstream
     * receives the forwarded values.
     */
    constructor(owner: h7.e_2, previous: Ref.ObjectRef<Any?>, downstream: FlowCollector<Any?>) :
        this(2, previous, downstream)

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val interaction = value as s.h_2
                val tracker = scope as InteractionTracker
                val active = state as j.i0_2
                // The f_2, d_2 and l_2 values go to active.a as they are, while g_2, e_2, m_2 and
                // k_2 pass their a field to active.i; any other type changes nothing before the
                // flags are recomputed.
                if (interaction !is s.f_2 && interaction !is s.d_2 && interaction !is s.l_2) {
                    if (interaction is s.g_2) {
                        active.i(interaction.a)
                    } else if (interaction is s.e_2) {
                        active.i(interaction.a)
                    } else if (interaction is s.m_2) {
                        active.i(interaction.a)
                    } else if (interaction is s.k_2) {
                        active.i(interaction.a)
                    }
                } else {
                    active.a(interaction)
                }
                val items = active.a
                var flags = 0
                // Flags are rebuilt from scratch over the first b_4 entries on every emit: f_2
                // sets 2, d_2 sets 1 and l_2 sets 4, so a list holding one d_2 and one l_2 yields
                // 5, and an empty list yields 0.
                for (i in 0 until active.b_4) {
                    val item = items[i] as s.h_2
                    if (item is s.f_2) {
                        flags = flags or 2
                    } else if (item is s.d_2) {
                        flags = flags or 1
                    } else if (item is s.l_2) {
                        flags = flags or 4
                    }
                }
                tracker.state.h(flags)
            }
            // Only a true value while visible is also true runs the stored callback; a false
            // value, or a true one while hidden, does nothing.
            1 -> if (value as Boolean) {
                val visible = state as MutableState<Boolean>
                if (visible.value) {
                    (scope as MutableState<() -> Unit>).value()
                }
            }
            2 -> {
                val previous = state as Ref.ObjectRef<Any?>
                val last = previous.element
                // Forward only the first value and values that differ from the last one
                if (last === i7.c_2.b || last != value) {
                    // The stored value is updated before forwarding, so for the sequence 3, 3, 4
                    // only 3 and then 4 reach downstream.
                    previous.element = value
                    (scope as FlowCollector<Any?>).emit(value)
                }
            }
            3 -> {
                val predicate = state as suspend (Any?) -> Boolean
                // The match is written to the ref before throwing, so it stays readable after the
                // exception unwinds the surrounding collect; a non-matching value returns normally
                // and collection continues.
                if (predicate(value)) {
                    (scope as Ref.ObjectRef<Any?>).element = value
                    throw i7.a_2(this)
                }
            }
            4 -> {
                val target = (value as o1.b_2).a
                val animatable = state as m.c_2
                // Both offsets are specified and their y coordinates differ
                if (((animatable.d() as o1.b_2).a and 0x7fffffff7fffffffL) != 9205357640488583168L
                    && (target and 0x7fffffff7fffffffL) != 9205357640488583168L
                    && Float.fromBits(((animatable.d() as o1.b_2).a and 0xffffffffL).toInt())
                    != Float.fromBits((target and 0xffffffffL).toInt())
                ) {
                    (scope as CoroutineScope).launch(
                        block = b2.n0_2(animatable, target, null, 4) as suspend CoroutineScope.() -> Unit
                    )
                } else {
                    // If either offset fails the check above, or the two y values are equal, no
                    // coroutine is launched and the target goes straight to animatable.f.
                    animatable.f(o1.b_2(target))
                }
            }
            5 -> {
                val interaction = value as s.h_2
                val node = state as r0.a_2
                // An n_2 value bypasses the layer entirely and goes to node.N0 or node.A.a,
                // depending on node.z.
                if (interaction is s.n_2) {
                    if (node.z) {
                        node.N0(interaction)
                    } else {
                        node.A.a(interaction)
                    }
                } else {
                    val coroutineScope = scope as CoroutineScope
                    var layer = node.w
                    var alpha = 0.0f
                    // The layer is built once, on the first non-n_2 value, from node.s and node.v
                    // with an empty list. It is cached in node.w so later emits reuse the same
                    // list, and h2.f_2.m(node) runs only at this creation.
                    if (layer == null) {
                        val bounded = node.s
                        val rippleAlpha = node.v
                        layer = b2.z_2()
                        layer.a = bounded
                        layer.b = rippleAlpha
                        layer.c = m.d_2.a(0.0f)
                        layer.d = ArrayList<Any?>()
                        h2.f_2.m(node)
                        node.w = layer
                    }
                    val interactions = layer.d as ArrayList<s.h_2>
                    // The f_2, d_2 and b_2 values are appended, while g_2, e_2, c_2 and a_2 remove
                    // the entry held in their a field; any other type returns before layer.e is
                    // examined.
                    when (interaction) {
                        is s.f_2 -> interactions.add(interaction)
                        is s.g_2 -> interactions.remove(interaction.a)
                        is s.d_2 -> interactions.add(interaction)
                        is s.e_2 -> interactions.remove(interaction.a)
                        is s.b_2 -> interactions.add(interaction)
                        is s.c_2 -> interactions.remove(interaction.a)
                        is s.a_2 -> interactions.remove(interaction.a)
                        else -> return
                    }
                    // Work happens only when newest differs from layer.e, which is updated at the
                    // end, so a value that leaves the same newest launches nothing.
                    val newest = g6.l_2.R(interactions) as s.h_2?
                    if ((layer.e as s.h_2?) != newest) {
                        if (newest != null) {
                            (layer.b as s0.w2_2).a()
                            val hovered = newest is s.f_2
                            // Among the three appended types, f_2 gives alpha 0.08, d_2 gives 0.1
                            // and b_2 gives 0.16; f_2 keeps spec r0.f_2.a, while d_2 and b_2 use
                            // m.n1_2 with 45.
                            if (hovered) {
                                alpha = 0.08f
                            } else if (newest is s.d_2) {
                                alpha = 0.1f
                            } else if (newest is s.b_2) {
                                alpha = 0.16f
                            }
                            var spec = r0.f_2.a
                            if (!hovered) {
                                if (newest is s.d_2) {
                                    spec = m.n1_2(45, 0, m.w_2.b)
                                } else if (newest is s.b_2) {
                                    spec = m.n1_2(45, 0, m.w_2.b)
                                }
                            }
                            coroutineScope.launch(
                                block = m.g1_2(layer, alpha, spec, null) as suspend CoroutineScope.() -> Unit
                            )
                        } else {
                            val previous = layer.e as s.h_2?
                            var spec = r0.f_2.a
                            // The condition reduces to previous being a b_2, which alone switches
                            // to m.n1_2 with 150; every other previous value keeps r0.f_2.a.
                            if (previous !is s.f_2 && previous !is s.d_2 && previous is s.b_2) {
                                spec = m.n1_2(150, 0, m.w_2.b)
                            }
                            coroutineScope.launch(
                                block = o0.q_2(layer, spec, null, 8) as suspend CoroutineScope.() -> Unit
                            )
                        }
                        layer.e = newest
                    }
                }
            }
            6 -> {
                val interaction = value as s.h_2
                val focused = state as ArrayList<s.h_2>
                // The list holds entries, not distinct types: after two d_2 values and an e_2 for
                // one of them, one entry remains, so scope stays true.
                if (interaction is s.d_2) {
                    focused.add(interaction)
                } else if (interaction is s.e_2) {
                    focused.remove(interaction.a)
                }
                (scope as MutableState<Boolean>).value = !focused.isEmpty()
            }
            7 -> {
                val interaction = value as s.h_2
                val focused = state as ArrayList<s.h_2>
                if (interaction is s.d_2) {
                    focused.add(interaction)
                } else if (interaction is s.e_2) {
                    focused.remove(interaction.a)
                }
                val shouldShow = !focused.isEmpty()
                val node = scope as l3_2
                // Here node.x and node.R0 are touched only when the boolean flips, so values that
                // keep the list empty, or keep it non-empty, cause no call.
                if (shouldShow != node.x) {
                    node.x = shouldShow
                    node.R0()
                }
            }
            8 -> {
                val interaction = value as s.h_2
                val pressCount = state as Ref.IntRef
                // A count lets presses overlap: after two l_2 and one m_2 the count is 1 and
                // pressed stays true. More m_2 or k_2 than l_2 drives the count below zero, which
                // also reads as not pressed.
                when (interaction) {
                    is s.l_2 -> pressCount.element++
                    is s.m_2 -> pressCount.element--
                    is s.k_2 -> pressCount.element--
                }
                val pressed = pressCount.element > 0
                val thumb = scope as p9
                // The call to h2.f_2.n(thumb) runs only when thumb.u actually changes.
                if (thumb.u != pressed) {
                    thumb.u = pressed
                    h2.f_2.n(thumb)
                }
            }
            else -> {
                val source = scope as t0.m0_2
                val mapped = source.b as MutableMap<Any?, Any?>
                val downstream = state as FlowCollector<Any?>
                var interaction = value as s.h_2
                // Presses are shifted by the source offset; releases and cancels follow their mapped press
                if (interaction is s.l_2) {
                    val press = s.l_2(o1.b_2.d(interaction.a, source.a))
                    // The map is keyed by the incoming press, so a later k_2 or m_2 whose a field
                    // refers to that press can find the shifted copy.
                    mapped[interaction] = press
                    interaction = press
                } else if (interaction is s.k_2) {
                    // Because remove both fetches and drops the entry, each press is mapped back
                    // once. A release with no entry is forwarded unchanged, as are all types other
                    // than l_2, k_2 and m_2.
                    val press = mapped.remove(interaction.a) as s.l_2?
                    if (press != null) {
                        interaction = s.k_2(press)
                    }
                } else if (interaction is s.m_2) {
                    val press = mapped.remove(interaction.a) as s.l_2?
                    if (press != null) {
                        interaction = s.m_2(press)
                    }
                }
                downstream.emit(interaction)
            }
        }
    }
}
