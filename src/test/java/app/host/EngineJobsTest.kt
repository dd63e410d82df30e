/*
 * Each test signs in, opens the agent tab by its label, sends a prompt through the same input and
 * button as the chat tests, then waits on screen text for what the engine's run produced. Most
 * waits allow up to 30000, because a run passes through the engine service, the platform's model
 * stream and any tool call. Each wait also checks that the run has ended, through the thinking
 * indicator or the stop button.
 */
package app.host

import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowBinder
import stubs.server.Platform
import java.io.File

/**
 * The local agent. A run binds the engine service, runs agent.js, makes its model
 * calls through the platform and its tool calls in the app; the engine refuses a foreign caller.
 */
@RunWith(RobolectricTestRunner::class)
class EngineJobsTest {
    /**
     * Stops the platform after each test, so no test inherits another's.
     */
    @After fun stop() = Platform.stop()

    private fun agentTab(): UiDriver {
        val ui = UiDriver.signedIn()
        ui.tap("智能体")
        assertTrue(ui.screen(), ui.waitFor { ui.find("agent-input") != null })
        return ui
    }

    private fun ask(ui: UiDriver, prompt: String) {
        assertTrue(ui.type("agent-input", prompt))
        assertTrue(ui.tap("agent-send"))
    }

    @Test fun localRunAnswersThroughTheEngine() {
        val ui = agentTab()
        ask(ui, "你好")
        // agent.js asks for one model call; the platform's streamed answer comes back on screen.
        assertTrue(ui.screen(), ui.waitFor(30000) { ui.has("收到：「你好」") && !ui.has("正在思考") })
    }

    @Test fun aLongReplyStreamedAheadOfTheEngineStillCompletes() {
        val ui = agentTab()
        ask(ui, "慢".repeat(900))
        // Once the reply shows, the app's thread stalls: the rest of its 150 pieces arrive before
        // the engine has echoed them, and the model call waits for the echoes.
        assertTrue(ui.screen(), ui.waitFor(30000) { ui.has("收到：「慢") })
        Thread.sleep(1000)
        // The closing 」 shows that all 900 characters came through and not just the first pieces;
        // the gone thinking indicator shows that the run has finished.
        assertTrue(ui.screen(), ui.waitFor(30000) { ui.has("慢」") && !ui.has("正在思考") })
    }

    @Test fun localRunCallsTheUsageTool() {
        val ui = agentTab()
        ask(ui, "查一下我今天的用量")
        // The model asks for account_usage; the app reads today's usage from the platform, and the
        // second model call reports that result, streamed piece by piece through the engine.
        assertTrue(ui.screen(), ui.waitFor(30000) { ui.has("根据工具 account_usage 的结果：{\"range\":\"today\"") && !ui.has("正在思考") })
        // The tool result passed to the model also carries the request count, as the string 1.
        assertTrue(ui.screen(), ui.has("\"requests\":\"1\""))
    }

    @Test fun localRunOnAMessagesProtocolModelCallsTheUsageTool() {
        val ui = agentTab()
        // Tapping the current model's label opens the chat settings, where a key and the Initech
        // Writer model are chosen and then confirmed before the prompt is sent.
        assertTrue(ui.screen(), ui.waitFor { ui.has("Spark 2.6 4B") } && ui.tap("Spark 2.6 4B"))
        assertTrue(ui.screen(), ui.waitFor { ui.find("chat-key-picker") != null })
        ui.tap("chat-key-picker")
        assertTrue(ui.screen(), ui.tap("默认密钥 · 57e71b90"))
        ui.tap("conversation-model")
        assertTrue(ui.screen(), ui.waitFor { ui.has("Initech Writer") } && ui.tap("Initech Writer"))
        assertTrue(ui.tap("确定"))
        ask(ui, "查一下我今天的用量")
        assertTrue(ui.screen(), ui.waitFor(30000) { ui.has("根据工具 account_usage 的结果：{\"range\":\"today\"") && !ui.has("正在思考") })
    }

    @Test fun localRunReadsAnAttachedDocument() {
        val ui = agentTab()
        val file = File.createTempFile("notes", ".txt").apply { writeText("会议定在周三下午三点。") }
        // The person grants read_document and picks a text file, then a second one; both go with
        // the first prompt of a new conversation, and the model's read_document call (the first
        // listed) gets the first one's text.
        assertTrue(ui.tap("agent-attach"))
        assertTrue(ui.screen(), ui.tap("Grant access"))
        assertTrue(ui.tap("Choose file"))
        assertTrue(Documents.pick(ui.activity, file))
        // Idles so the pick's result is handled before the next step. The second attach needs no
        // grant step, because access was already given.
        ui.idle(500)
        assertTrue(ui.tap("agent-attach") && ui.tap("Choose file"))
        assertTrue(Documents.pick(ui.activity, File.createTempFile("more", ".txt").apply { writeText("另一份") }))
        ui.idle(500)
        ask(ui, "请读一下这个文档")
        assertTrue(ui.screen(), ui.waitFor(30000) { ui.has("根据工具 read_document 的结果") && ui.find("agent-stop") == null })
        // The first file's text must be the one that reaches the tool result.
        assertTrue(ui.screen(), ui.has("\"text\":\"会议定在周三下午三点。\""))
    }

    @Test fun readWebpageRefusesALocalHostAndTheModelIsTold() {
        val ui = agentTab()
        // The person switches read_webpage on in the tools sheet.
        assertTrue(ui.tap("Skills 与工具"))
        // Waits for the tool's switch to appear in the sheet before tapping it; back then closes
        // the sheet.
        assertTrue(ui.screen(), ui.waitFor { ui.find("agent-tool-read_webpage") != null } && ui.tap("agent-tool-read_webpage"))
        ui.back()
        ask(ui, "读一下 https://localhost/notes")
        // The tool fetches public addresses only: its failed result goes back to the model, whose
        // reply says so.
        assertTrue(ui.screen(), ui.waitFor(30000) { ui.has("根据工具 read_webpage 的结果：{\"error\":\"WEB_TARGET_BLOCKED\"") && ui.find("agent-stop") == null })
        // A new conversation starts with the default tools: the same prompt gets no tool call.
        assertTrue(ui.tap("agent-new") && ui.waitFor { ui.tap("Start") })
        ask(ui, "读一下 https://localhost/notes")
        // The plain echo, with no tool result, shows that the new conversation left read_webpage
        // off.
        assertTrue(ui.screen(), ui.waitFor(30000) { ui.has("收到：「读一下 https://localhost/notes」") && ui.find("agent-stop") == null })
    }

    @Test fun engineRefusesACallerOfAnotherUid() {
        val ui = agentTab()
        // From here on, binder calls appear to come from a uid one above the app's, so the engine
        // sees a foreign caller.
        ShadowBinder.setCallingUid(ui.activity.applicationInfo.uid + 1)
        ask(ui, "查一下我今天的用量")
        // The run breaks off and the app shows its connection-lost message, and no tool result may
        // appear.
        assertTrue(ui.screen(), ui.waitFor(20000) { ui.has("连接中断") })
        assertTrue(ui.screen(), !ui.has("根据工具"))
    }
}
