/*
 * Draws one clickable, single-line tab for a remote session. The label comes from the session's
 * data, and the weight depends on whether it is the session shown.
 */
package e1

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.agent2.RemoteSession
import app.agent2.RemoteSessionController

// A remote session's tab: its title (else its summary, else its place in the row); tapping it
// shows that session. The tab of the session shown now is in bold.
@Composable
fun RemoteSessionTab(
    actions: RemoteSessionController,
    sessionId: String,
    selected: RemoteSession?,
    index: Int,
    session: RemoteSession?,
) {
    // A blank value counts as missing, so a title of spaces falls back to the summary. With both
    // blank and index 2, the label is the fixed text followed by 3.
    val label = session?.title?.takeIf { it.isNotBlank() }
        ?: session?.summary?.takeIf { it.isNotBlank() }
        ?: "对话 ${index + 1}"
    // clickable comes before padding, so the padded area is part of the tap target. The test tag
    // keeps the zero-based index. A null selected never matches, so then no tab is bold.
    Text(
        label,
        modifier = Modifier
            .clickable { actions.selectSession(sessionId) }
            .testTag("remote-tab-$index")
            .padding(horizontal = 12.dp, vertical = 8.dp),
        style = MaterialTheme.typography.labelLarge,
        fontWeight = if (selected?.sessionId == sessionId) FontWeight.SemiBold else FontWeight.Normal,
        maxLines = 1,
        overflow = TextOverflow.Ellipsis,
    )
}
