/*
 * Runs one of two suspend bodies, chosen by kind, and ignores the invoke argument. Kind 0 passes a
 * pending value from a state holder to an optional receiver and then clears the state. It wraps
 * the value as s.m_2 when flag is true and as s.k_2 when flag is false. Kind 1 drives the m.c_2
 * toward 1f or 0f, depending on flag, with the given spec, then invokes the callback.
 */
package app.tasks

class ToggleSuspendTask private constructor(
    val kind: Int,
    val flag: Boolean,
    var target: Any?,
    val holder: Any?,
    val callback: Any?
) : suspend (Any?) -> Any? {

    constructor(animatable: m.c_2, flag: Boolean, spec: m.r0_2, onFinished: t6.a_2) :
        this(1, flag, animatable, spec, onFinished)

    constructor(state: w0.z0_2<s.l_2?>, flag: Boolean, source: s.j_2?) : this(0, flag, null, state, source)

    override suspend operator fun invoke(argument: Any?): Any {
        when (kind) {
            0 -> {
                val state = holder as w0.z0_2<s.l_2?>
                val num = state.value
                if (num != null) {
                    if (flag) {
                        val snackbar = s.m_2(num)
                        val service = callback as s.j_2?
                        service?.b(snackbar)
                    } else {
                        val button = s.k_2(num)
                        val receiver = callback as s.j_2?
                        receiver?.b(button)
                    }
                    // The state is cleared only when it held a value; with a null state nothing is
                    // sent.
                    state.value = null
                }
                return Unit
            }
            else -> {
                val state = target as m.c_2
                val num = if (flag) 1f else 0f
                val textClassifier = holder as m.r0_2
                m.c_2.c(state, num, textClassifier, null, 12)
                // The callback runs once the animation has finished
                val onColor = callback as t6.a_2
                onColor.a()
                return Unit
            }
        }
    }
}
