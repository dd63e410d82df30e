package app.agent2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.selection.selectable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import org.json.JSONObject

// The remote agent screens' own composables and button contents (the Java screens call them as
// statics of RemoteAgentKt).
object RemoteAgentKt {

    /** The message draft of a remote conversation; enabled only while a session is open. */
    @Composable
    @JvmStatic
    fun DraftField(text: String, onValueChange: (String) -> Unit, placeholder: String, enabled: Boolean, modifier: Modifier) {
        OutlinedTextField(
            value = text,
            onValueChange = onValueChange,
            modifier = modifier.fillMaxWidth(),
            enabled = enabled,
            placeholder = { Text(placeholder) },
            minLines = 1,
            maxLines = 6,
        )
    }

    /** One choice of a single-choice list: a radio button and its label, the whole row tappable. */
    @Composable
    @JvmStatic
    fun OptionRow(enabled: Boolean, onClick: () -> Unit, label: String, selected: Boolean) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = 48.dp)
                .selectable(selected = selected, enabled = enabled, role = Role.RadioButton, onClick = onClick),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            RadioButton(selected = selected, onClick = null, enabled = enabled)
            Text(label)
        }
    }

    /**
     * The head of a remote conversation's transcript. Without history the transcript holds the
     * session's recent turns, and a longer conversation offers its whole record (historyRequested);
     * with history from historyStart on, an earlier start offers the older page (olderRequested).
     * The page reads the requests and loads through HistoryLoader.
     */
    @Composable
    @JvmStatic
    fun TranscriptHeader(
        historyStart: MutableIntState,
        showHistory: Boolean,
        messages: List<*>,
        session: RemoteSession?,
        state: SessionState2,
        olderRequested: MutableState<Boolean>,
        historyRequested: MutableState<Boolean>,
    ) {
        Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            when {
                session == null -> Text("请先新建或选择会话。", style = MaterialTheme.typography.bodySmall)
                !showHistory && session.count > messages.size -> TextButton(
                    onClick = { historyRequested.value = true },
                    enabled = state.isExecutorAttached(),
                    modifier = Modifier.testTag("remote-history"),
                ) { Text("查看完整记录（共 ${session.count} 条）") }
                showHistory && historyStart.intValue > 0 -> TextButton(
                    onClick = { olderRequested.value = true },
                    enabled = state.isExecutorAttached() && !olderRequested.value,
                    modifier = Modifier.testTag("remote-history-older"),
                ) { Text(if (olderRequested.value) "正在读取更早的消息…" else "加载更早的消息") }
                messages.isEmpty() -> Text("还没有消息。", style = MaterialTheme.typography.bodySmall)
                else -> Text("已显示全部消息。", style = MaterialTheme.typography.bodySmall)
            }
        }
    }

    /**
     * The first usable pair of a key list: a key that is not paused, expired or revoked, with one of
     * its models that is an approved online LLM. Gives (key id, model id), or null when none is usable.
     */
    @JvmStatic
    fun pickModel(keys: List<JSONObject>): f6.g_2? {
        for (key in keys) {
            if (key.optBoolean("paused") || key.optBoolean("expired") || (key.has("revoked_at") && !key.isNull("revoked_at"))) continue
            val model = jsonObjectsOf(key.optJSONArray("models")).firstOrNull { ModelPricing.isApprovedLlm(it) } ?: continue
            return f6.g_2(key.getId(), model.getId())
        }
        return null
    }

    // --- button contents

    /** A draft image's remove button. */
    @JvmField
    val imageButtonContent: @Composable RowScope.() -> Unit = { Text("移除") }

    /** The voice input button of the draft. */
    @JvmField
    val launcherButtonContent: @Composable () -> Unit = { Text("语音") }

    @JvmField
    val sendButtonContent: @Composable () -> Unit = { Icon(Icons.AutoMirrored.Filled.Send, contentDescription = "发送") }

    @JvmField
    val stopButtonContent: @Composable () -> Unit = { Icon(Icons.Filled.Close, contentDescription = "停止") }

    /** Starts a new conversation on the same computer. */
    @JvmField
    val newSessionContent: @Composable () -> Unit = { Icon(Icons.Filled.Add, contentDescription = "新对话") }

    /** Opens the list of closed conversations. */
    @JvmField
    val noticeButtonContent: @Composable RowScope.() -> Unit = { Text("已关闭") }

    @JvmField
    val resumeContent: @Composable RowScope.() -> Unit = { Text("恢复原会话") }

    @JvmField
    val jumpToBottomContent: @Composable () -> Unit = { Icon(Icons.Filled.KeyboardArrowDown, contentDescription = "回到底部") }

    /** The host page's enter button: the chosen conversation, or a new one in the directory. */
    @JvmField
    val actionContent: @Composable RowScope.() -> Unit = { Text("进入对话") }

    /** The directory field's hint. */
    @JvmField
    val placeholder: @Composable () -> Unit = { Text("电脑上的项目目录，如 ~/projects/demo") }

    /** The redeem code field's label. */
    @JvmField
    val textStyle: @Composable () -> Unit = { Text("兑换码") }

    /** The redeem button. */
    @JvmField
    val buttonContent: @Composable RowScope.() -> Unit = { Text("立即兑换") }

    /** The store orders page's button when there is no order yet. */
    @JvmField
    val emptyContent: @Composable RowScope.() -> Unit = { Text("去商城看看") }
}
