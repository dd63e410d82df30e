/*
 * Forwards the opening and closing of the input session to the field state's own methods, exposed
 * as static methods for Java callers.
 */
package app.tasks

/**
 * The text field's input session as the merged collector opens and closes it: through the field's
 * state (foundation's LegacyTextFieldState, d0.k1_2), on the given input service.
 */
object TextInputSessions {
    @JvmStatic
    fun startInputSession(service: x2.x_2, state: d0.k1_2, value: x2.w_2, imeOptions: x2.k_2, offsetMapping: x2.p_2?) =
        state.startInputSession(service, value, imeOptions, offsetMapping)

    @JvmStatic
    fun endInputSession(state: d0.k1_2) = state.endInputSession()
}
