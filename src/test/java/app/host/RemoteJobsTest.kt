/*
 * Drives the agent tab through UiDriver against the server that Platform runs and checks remote
 * conversations end to end. hostPage signs in and opens a host page, enter and send open a
 * conversation and post a message, and settle polls the screen while moving the main looper's
 * clock forward. Each UI test assigns the shared ui field, and controller reads it to reach the
 * session controller behind the activity, so controller works only after ui is set. The last two
 * tests call ProtocolUtils and the controller directly to check request envelopes and how pending
 * operations are kept.
 */
package app.host

import agent.AuthStore
import android.os.Looper
import app.agent2.ApiException
import app.agent2.ProtocolUtils
import app.agent2.RemoteParser
import app.agent2.RemoteSessionController
import app.agent2.RemoteTarget
import com.alrevik.maas.mobile.MainActivity
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.Platform
import java.time.Duration
import java.util.UUID

/**
 * Conversations with an agent on a paired computer, from the agent tab; the stand-in plays
 * the computer (seed host "dev-workstation": Codex with one conversation, Claude Code with none,
 * both authorized; OpenCode not). The page's option lists open in popups, which the driver does
 * not read, so each test takes the choice the page starts with.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class RemoteJobsTest {
    /**
     * Runs after every test, so each test starts from the server's seed state.
     */
    @After fun stop() = Platform.stop()

    /**
     * Set by hostPage or UiDriver.start in each test; reading it earlier throws.
     */
    private lateinit var ui: UiDriver

    /**
     * Resolved again on each read through the current activity; the casts throw if the activity's
     * model is not an AuthStore.
     */
    private val controller: RemoteSessionController
        get() = ((ui.activity as MainActivity).mobileModel as AuthStore).coordinator.sharedState

    /** Idles while the looper clock moves on, so the operation reads' delays pass. */
    private fun settle(predicate: () -> Boolean): Boolean {
        // Runs at most 30 rounds, each moving the main looper's clock 500 ms and idling the UI 100
        // ms, so a predicate that never holds gives up after about 15 s of looper time. The
        // predicate is first checked after the first round, not before it.
        repeat(30) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            ui.idle(100)
            if (predicate()) return true
        }
        return false
    }

    /** Signs in, opens the agent tab, opens its agent list and taps [agent]'s row; the page shows [shows]. */
    private fun hostPage(agent: String, email: String = "demo@example.com", shows: String = "dev-workstation") {
        // Makes a new driver on every call, so the earlier ui is dropped.
        ui = UiDriver.signedIn(email)
        assertTrue(ui.tap("tab-agent"))
        // The screen text is the assertion message, so a failure prints what was showing.
        assertTrue(ui.screen(), ui.waitFor { ui.find("agent-list") != null })
        assertTrue(ui.tap("agent-list"))
        assertTrue(ui.screen(), ui.waitFor { ui.has("智能体访问") })
        assertTrue(ui.tap("executor-$agent"))
        // Uses settle rather than waitFor because the host page fills from delayed reads that only
        // the looper clock releases.
        assertTrue(ui.screen(), settle { ui.has(shows) && ui.find("screen-remote-host") != null })
    }

    /**
     * True only when the node exists and lacks the Disabled semantics property; a missing node
     * gives null and so false.
     */
    private fun enabled(tag: String) =
        ui.find(tag)?.config?.contains(androidx.compose.ui.semantics.SemanticsProperties.Disabled) == false

    private fun enter(directory: String) {
        assertTrue(ui.type("remote-directory", directory))
        assertTrue(ui.tap("remote-enter"))
    }

    /** Opens a new Claude Code conversation in [directory] and sends [message] once it is idle. */
    private fun send(directory: String, message: String) {
        hostPage("claude-cli")
        enter(directory)
        // The header joins host, directory and state; waiting for the idle state makes sure the
        // session exists before anything is typed.
        assertTrue(ui.screen(), settle { ui.has("dev-workstation · $directory · 空闲") })
        assertTrue(ui.type("remote-input", message))
        assertTrue(ui.tap("remote-send"))
    }

    @Test fun newConversationOnTheComputerAnswersAMessage() {
        send("/home/dev/projects/app", "列出目录里的文件")
        // The computer's answer is made from the message and the session's directory.
        assertTrue(ui.screen(), settle { ui.has("[claude-cli] 已在 /home/dev/projects/app 处理你的消息：「列出目录里的文件」") })
    }

    @Test fun anAccountWithoutComputersIsToldSo() = hostPage("claude-cli", "fresh@example.com", "没有已启用此智能体的电脑")

    @Test fun theChatsBackReturnsToTheAgentList() {
        hostPage("claude-cli")
        enter("/home/dev/projects/app")
        assertTrue(ui.screen(), settle { ui.find("agent-header") != null && ui.find("bottom-nav") == null })
        assertTrue(ui.tap("agent-header-back"))
        assertTrue(ui.screen(), settle { ui.find("screen-agent-list") != null })
        assertTrue(ui.tap("executor-opencode"))
        assertTrue(ui.screen(), settle { ui.has("OpenCode") && ui.find("screen-remote-host") != null })
    }

    @Test fun theComputersConversationOpensWithItsTurns() {
        hostPage("codex")
        // Once the snapshot is in, the page starts from the computer's conversation and home.
        assertTrue(ui.screen(), settle { ui.has("对话 1") && ui.find("remote-directory")?.let { ui.describe(it) }?.contains("/home/dev") == true })
        assertTrue(ui.tap("remote-enter"))
        assertTrue(ui.screen(), settle { ui.has("/home/dev/projects/demo · 空闲") && ui.has("README 的安装步骤是：先安装依赖，再运行构建命令。") })
    }

    @Test fun refusedCommandsShowTheirReason() {
        // The computer refuses a relative directory; the page shows its reason.
        hostPage("claude-cli")
        enter("projects/app")
        assertTrue(ui.screen(), settle { ui.has("目录须为绝对路径：projects/app") })
        // A refused command leaves no pending operation behind.
        assertTrue(controller.stateFlow.value.pending.isEmpty())
    }

    @Test fun anUnauthorizedExecutorCannotOpenAConversation() {
        hostPage("opencode")
        assertTrue(ui.type("remote-directory", "/home/dev/projects/app"))
        // Its entry stays off: the platform does not list it as authorised for remote use.
        assertFalse(ui.screen(), ui.tap("remote-enter"))
        assertTrue(ui.find("screen-remote-chat") == null)
    }

    @Test fun aDraftOverSixteenKibIsRefused() {
        hostPage("claude-cli")
        enter("/home/dev/projects/app")
        // Waits for the chat screen in its idle state so that the input field exists.
        assertTrue(ui.screen(), settle { ui.find("screen-remote-chat") != null && ui.has("空闲") })
        // 6000 CJK characters are 18 000 UTF-8 bytes.
        assertTrue(ui.type("remote-input", "字".repeat(6000)))
        assertTrue(ui.screen(), settle { ui.has("单条草稿最多16KiB") })
    }

    @Test fun aRunWaitingForApprovalIsStopped() {
        // A message asking for approval leaves the computer's run waiting on the card.
        send("/home/dev/projects/app", "请审批后删除构建目录")
        assertTrue(ui.screen(), settle { ui.has("需要审批") && ui.has("运行中") && enabled("remote-stop") })
        assertTrue(ui.tap("remote-stop"))
        assertTrue(ui.screen(), settle { ui.has("· 已停止") && ui.has("任务已停止。") && ui.has("此审批已失效。") })
    }

    @Test fun anApprovalIsAnsweredWithItsButton() {
        send("/home/dev/projects/calc", "请审批后删除 build 目录")
        // The card shows what is asked; allowed with a written answer, the run goes on and answers with it.
        assertTrue(ui.screen(), settle { ui.has("在 /home/dev/projects/calc 执行：请审批后删除 build 目录") && enabled("remote-stop") })
        // The field is found by its label rather than by a tag.
        assertTrue(ui.type("回答", "先备份"))
        assertTrue(ui.tap("允许"))
        assertTrue(ui.screen(), settle { ui.has("[claude-cli] 已在 /home/dev/projects/calc 处理你的消息：「请审批后删除 build 目录」（回答：先备份）") && ui.has("· 空闲") })
        // A question of several choices takes two of them.
        assertTrue(ui.type("remote-input", "请审批后多选，选择：保留日志/压缩日志/删除日志"))
        // Sending is retried inside settle because the button may not take the tap until the
        // previous run is idle.
        assertTrue(ui.screen(), settle { ui.tap("remote-send") })
        // && stops at the first false, so in a round where the card is not yet shown none of the
        // later choices or the allow button are tapped.
        assertTrue(ui.screen(), settle { enabled("remote-stop") && ui.tap("回到底部") && ui.tap("保留日志") && ui.tap("删除日志") && ui.tap("允许") })
        // The two chosen options come back in the answer, joined in the order they were tapped.
        assertTrue(ui.screen(), settle { ui.has("（回答：保留日志、删除日志）") })
    }

    @Test fun commandEnvelopes() {
        // A random UUID serves as the epoch, the form that buildRequest accepts.
        val epoch = UUID.randomUUID().toString()
        val session = RemoteParser.parseSession(
            JSONObject().put("sessionId", UUID.randomUUID().toString()).put("agent", "codex").put("revision", 7)
                .put("runId", "run-1"),
        )
        // With a session given, the envelope takes its session id, run id and revision from that
        // session.
        val change = ProtocolUtils.buildRequest("model.change", JSONObject().put("keyId", "k"), session, epoch)
        assertEquals(1, change.getInt("protocolVersion"))
        assertEquals(epoch, change.getString("expectedHostEpoch"))
        assertEquals(session.sessionId, change.getString("sessionId"))
        assertEquals("run-1", change.getString("runId"))
        assertEquals(7L, change.getLong("expectedRevision"))
        // The operation id is already normalized, so normalizing it again leaves it unchanged.
        assertEquals(ProtocolUtils.normalizeUuid(change.getString("operationId")), change.getString("operationId"))
        // Only model.change and session.resume carry the revision; no session, no session fields.
        assertFalse(ProtocolUtils.buildRequest("message.send", JSONObject(), session, epoch).has("expectedRevision"))
        assertFalse(ProtocolUtils.buildRequest("session.create", JSONObject(), null, epoch).has("sessionId"))
        // An unknown command type throws even though the other arguments are valid.
        assertThrows(IllegalArgumentException::class.java) { ProtocolUtils.buildRequest("shell.run", JSONObject(), null, epoch) }
        // An epoch that is not a UUID throws, even for a known type.
        assertThrows(IllegalArgumentException::class.java) { ProtocolUtils.buildRequest("run.stop", JSONObject(), null, "1-2-3-4-5") }
        // An image goes up in 12 288-byte chunks, the last one final.
        val chunks = ProtocolUtils.chunkBytes(ByteArray(30000))
        assertEquals(listOf(0, 12288, 24576), chunks.map { it.getInt("offset") })
        assertEquals(listOf(false, false, true), chunks.map { it.getBoolean("final") })
    }

    @Test fun operationStatesAndRestoredOperations() {
        // No sign-in is done here, since only the controller is needed.
        ui = UiDriver.start()
        val c = controller
        val target = RemoteTarget(UUID.randomUUID().toString(), UUID.randomUUID().toString(), "codex")
        // Each saved entry names the target's host and epoch and has a fresh operation id.
        fun saved(n: Int) = JSONArray((1..n).map {
            JSONObject().put("operationId", UUID.randomUUID().toString()).put("host", target.host).put("epoch", target.epoch)
                .put("agent", "codex").put("type", "message.send")
        })
        // Saved operations come back from the session file, as sent and not yet settled.
        c.restoreOperations(saved(1))
        // single throws unless exactly one entry is pending.
        val entry = c.stateFlow.value.pending.single()
        val id = entry.operation
        assertEquals("unknown", entry.status)
        // An answer for another operation, or a status the protocol does not know, is a protocol error.
        assertThrows(ApiException::class.java) {
            c.validateOperation(entry, JSONObject().put("operationId", UUID.randomUUID().toString()).put("status", "accepted"))
        }
        assertThrows(ApiException::class.java) {
            c.validateOperation(entry, JSONObject().put("operationId", id).put("status", "done"))
        }
        c.validateOperation(entry, JSONObject().put("operationId", id).put("status", "accepted"))
        assertEquals("accepted", c.stateFlow.value.pending.single().status)
        // More than 32 active ones are refused whole.
        c.restoreOperations(saved(2))
        assertEquals(2, c.stateFlow.value.pending.size)
        // 33 entries exceed the 32 limit, so the whole batch is refused and the previous two stay.
        assertThrows(ApiException::class.java) { c.restoreOperations(saved(33)) }
        assertEquals(2, c.stateFlow.value.pending.size)
    }
}
