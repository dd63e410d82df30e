/*
 * Draws the agent tab of a paired computer in two states. RemoteHostPage reads the controller's
 * state flow and narrows hosts and sessions to the chosen executor. It then hands them, with two
 * remembered choice holders and a title map, to RemotePageContent. RemoteSetupPage shows the
 * agent's label and a button that only asks the controller to open the session list. Neither page
 * writes the state itself; every change goes through the controller or the holders.
 */
package app.agent2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

/**
 * The agent tab's host and session page (the agent list is open: ProviderStatus.enabled): the
 * computers that offer the chosen agent, its conversations on the chosen computer and a directory
 * for a new one, laid out by RemotePageContent kind 1. The choices start from the current
 * conversation and the computer's home directory, afresh for each computer and agent and once its
 * snapshot has come.
 */
@Composable
internal fun RemoteHostPage(controller: RemoteSessionController) {
    val state by controller.stateAccessor.collectAsState()
    val agent = state.executor
    // A host is offered only when it is enabled and its agents list contains the chosen executor;
    // a disabled host that has the agent is left out.
    val hosts = ArrayList(state.hosts.filter { it.enabled && (it.agents as List<*>).contains(agent) })
    // With no snapshot yet the list is empty, so the page can draw before the computer has
    // answered.
    val sessions = ArrayList(state.snapshot?.sessions.orEmpty().filter { it.agent == agent })
    val titles = LinkedHashMap<String, String>()
    // A session with no summary or a blank one is titled by its place in the filtered list, e.g.
    // the third such session becomes 对话 3. A repeated sessionId keeps the last title but its first
    // position.
    sessions.forEachIndexed { index, session ->
        titles[session.sessionId] = session.summary?.takeIf { it.isNotBlank() } ?: "对话 ${index + 1}"
    }
    // Read again once the computer's snapshot is in (its sessions and home directory).
    val loaded = state.snapshot != null
    // Keyed on host, agent and whether the snapshot is in. A change to any of them rebuilds the
    // holder from the current session's id, so an earlier pick is dropped, while other
    // recompositions keep it.
    val sessionState = remember(state.hostId, agent, loaded) { w0.b_2.u(state.findCurrentSession()?.sessionId ?: "") }
    // Same keys as the session choice, so the directory is refilled with the computer's home once
    // the snapshot arrives; before that it starts empty.
    val directoryState = remember(state.hostId, agent, loaded) { w0.b_2.u(state.snapshot?.home ?: "") }
    val composer = currentComposer
    val page = e1.k_2.d(
        -1960398411,
        RemotePageContent(hosts, state, controller, sessionState, directoryState, titles, sessions),
        composer,
    )
    Column(
        Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp).testTag("screen-remote-host"),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // The page body runs in this Column's scope, with the composer current inside the Column
        // and zero flags.
        @Suppress("UNCHECKED_CAST")
        t6.Invoke.of3(page, u.u_2.of(this), currentComposer, 0)
    }
}

/**
 * The agent tab while the chosen agent of a paired computer is not attached and its list is
 * closed: the agent, what is missing, and the way to the computers and conversations.
 */
@Composable
internal fun RemoteSetupPage(status: ProviderStatus, controller: RemoteSessionController) {
    // An unknown type shows the raw type string, and a null type gives an empty title.
    val label = ProtocolUtils.agentLabels[status.type] as String? ?: status.type.orEmpty()
    Column(
        Modifier.fillMaxSize().padding(16.dp).testTag("screen-remote-setup"),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Text(label, style = MaterialTheme.typography.titleLarge)
        Text("此智能体尚未在电脑上连接。请在电脑端启用并授权后，选择电脑与对话。")
        Button(onClick = { controller.showSessionList() }, modifier = Modifier.fillMaxWidth().testTag("remote-setup-open")) {
            Text("选择电脑与对话")
        }
    }
}
