/*
 * Applies a capabilities answer to MobileState as a pure function. The whole answer replaces
 * state.policy and may update registrationEnabled, and every other field is copied. The kind is
 * checked on each call, so a reducer of another kind fails only when it is applied.
 */
package app.reducers

import app.agent2.MobileState
import app.agent2.copy
import org.json.JSONObject

/** kind 9: the platform policy (capabilities, pricing, registration) from a capabilities answer. */
class CapabilityReducer(private val kind: Int, private val payload: Any?) : (MobileState) -> MobileState {
    override fun invoke(state: MobileState): MobileState {
        require(kind == 9) { "kind $kind" }
        // A payload that is not a JSONObject, including null, returns the same state unchanged.
        val policy = payload as? JSONObject ?: return state
        // registrationEnabled changes only when the key is present. {} keeps the old value and
        // {"registrationEnabled": false} sets false. A value that optBoolean cannot read as a
        // boolean also gives false.
        return state.copy(
            policy = policy,
            registrationEnabled = if (policy.has("registrationEnabled")) policy.optBoolean("registrationEnabled") else state.registrationEnabled,
        )
    }
}
