/*
 * Returns a new session state for kind 3. The draft text goes into the target session's draft, the
 * entry under the older key is removed, and every other field is copied unchanged.
 */
package app.tasks

import app.agent2.RemoteDraft
import app.agent2.RemoteSession
import app.agent2.RemoteSessionKey
import app.agent2.RemoteTabs
import app.agent2.RemoteTarget
import app.agent2.SessionState2

/**
 * Updates of the remote agents' state, chosen by kind. Kind 3 restores the text of a draft kept
 * under an older connection of the same computer and agent (previous) into the draft of the
 * current tab's session, and drops the old draft; its images are not carried over, they belonged
 * to the old connection.
 */
class RestoreDraftAction(
    private val previous: RemoteSessionKey,
    private val target: RemoteTarget,
    private val session: RemoteSession,
    private val source: RemoteDraft,
    private val kind: Int,
) : (SessionState2) -> SessionState2 {
    override fun invoke(state: SessionState2): SessionState2 = when (kind) {
        3 -> {
            // state.tabs must be RemoteTabs; any other type fails at the cast.
            val restored = (state.tabs as RemoteTabs).withDraftText(target, session.sessionId, source.text)
            // Mask 0b10111 sets bits 0, 1, 2 and 4, so the copy keeps those four arguments; bit 3
            // is clear, so only the fourth, drafts without previous, replaces the old value.
            val tabs = RemoteTabs.`copy$default`(restored, null, null, null, restored.drafts - previous, 0L, 0b10111)
            // Every field but the tabs is kept (mask bit 1024 cleared).
            SessionState2.`copy$default`(state, null, null, false, null, null, false, false, false, false, false, tabs,
                null, null, null, null, null, null, 0x1FBFF)
        }
        else -> throw IllegalArgumentException("kind $kind")
    }
}
