package app.support

import app.agent2.MobileState
import app.agent2.RemoteData
import app.agent2.copy

/** kind 14: a pending record (a code being redeemed) kept in the state under key before it is sent. */
class StateAction(private val kind: Int, private val key: String, private val record: Any?) : (MobileState) -> MobileState {
    override fun invoke(state: MobileState): MobileState = when (kind) {
        14 -> state.copy(resources = state.resources + (key to RemoteData(record, false, null, false, null)))
        else -> throw IllegalArgumentException("kind $kind")
    }
}
