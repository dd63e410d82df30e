/*
 * Drives the signed-in app through UiDriver against the stub Platform and checks both the screen
 * and the state behind it. agentTab opens the Agent tab and waits for the prompt field and a model
 * label. send types a prompt and taps send, and chat reads the coordinator's current chat state.
 * The later tests skip the UI and use the platform's HTTP API through one OkHttp client: call
 * builds JSON requests, secret logs in and copies a key's secret, and stream runs produceInference
 * for one protocol and gathers every event it emits. The platform is stopped after each test, so
 * no test inherits another's state.
 */
package app.host

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.speech.RecognizerIntent
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.toSize
import app.agent2.AgentRunStatus
import app.agent2.ApiException
import app.agent2.ConversationModelCall
import app.agent2.ConversationTurn
import app.agent2.ChatMessage
import app.agent2.InferenceTextValue
import app.agent2.RequestId2
import app.agent2.StreamFinished
import app.agent2.InferenceRequest
import app.agent2.ProtocolType
import app.agent2.RedactedText
import app.agent2.produceInference
import com.alrevik.maas.mobile.MainActivity
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.Platform

/**
 * Chat on the Agent tab, markdown replies, voice input; with the rules they rest on
 * (each protocol's stream, refused calls). Saved conversations: HistoryJobsTest.
 */
@RunWith(RobolectricTestRunner::class)
class ChatJobsTest {
    /**
     * Runs after every test, so no test starts with a platform left running by the one before.
     */
    @After fun stop() = Platform.stop()

    private fun agentTab(): UiDriver {
        val ui = UiDriver.signedIn()
        ui.tap("tab-agent")
        // Waits for the model label as well as the field, so every test begins with a model shown;
        // ui.screen() is the failure message, a dump of what was on screen.
        assertTrue(ui.screen(), ui.waitFor { ui.find("agent-input") != null && ui.has("Spark 2.6 4B") })
        return ui
    }

    /**
     * Each step's result is asserted, so a missing field or a refused tap fails here rather than
     * as a later timeout.
     */
    private fun send(ui: UiDriver, prompt: String) {
        assertTrue(ui.type("agent-input", prompt))
        assertTrue(ui.tap("agent-send"))
    }

    /**
     * Reads stateFlow.value once per call, which gives a snapshot; callers call chat again after
     * waiting rather than keep the result.
     */
    private fun chat(ui: UiDriver) = (ui.activity as MainActivity).mobileModel.coordinator.stateFlow.value.chat

    @Test fun chatSendsThePromptAndTheReplyStreamsIn() {
        val ui = agentTab()
        send(ui, "你好，模型")
        // The stub's reply echoes the prompt inside 收到：「」. Waiting for the whole echo means the
        // stream has reached its end, which can take longer than the default wait, hence 15000.
        assertTrue(ui.screen(), ui.waitFor(15000) { ui.has("收到：「你好，模型」") })
        // Afterwards the call's usage is what the platform's consumption record of its request says.
        val call = { (chat(ui).turns.last() as ConversationTurn).modelCalls.single() as ConversationModelCall }
        // call is a lambda, so each use re-reads the chat state; billing starts out null and is
        // waited for before anything is compared.
        assertTrue(ui.waitFor { call().billing != null })
        // A fresh login of the demo account gives the bearer token for the platform's own record.
        // This four-argument call resolves to the call function below, not to the local lambda,
        // which takes no arguments.
        val token = call("POST", "/auth/login", null, JSONObject().put("email", "demo@example.com").put("password", "Passw0rd!")).getString("token")
        val record = call("GET", "/client/requests/${call().systemPrompt}/consumption", token)
        // Both sides are compared through toString, so a number and the same number held as text
        // would not match; a field missing from the record makes get throw.
        for (field in listOf("inputTokens", "outputTokens", "cacheWriteTokens", "cachedInputTokens", "pointsConsumed", "pointsStatus", "billingPhase")) {
            assertEquals(field, record.get(field).toString(), call().billing.get(field).toString())
        }
    }

    @Test fun aReplyCanBeStopped() {
        val ui = agentTab()
        // Seventy repeated characters after the lead-in make the echo long enough that it is still
        // streaming when stop is tapped.
        val prompt = "这一句不必说完：" + "一二三四五六七八九十".repeat(7)
        send(ui, prompt)
        // Stopped at once, while the reply (fifteen pieces, a few milliseconds apart) streams in.
        assertTrue(ui.screen(), ui.tap("agent-stop"))
        // The run ends where it was: nothing more of the reply comes in.
        assertTrue(ui.screen(), ui.waitFor { ui.find("agent-stop") == null })
        // Idles another second so that any piece still in flight has time to arrive before the
        // check below.
        ui.idle(1000)
        // The complete echo must never appear; seeing it would mean the stream kept going after
        // the stop.
        assertFalse(ui.screen(), ui.has("收到：「$prompt」"))
        // The stop must also be recorded in the last turn's status and in the chat's error, not
        // only in the stop button disappearing.
        assertEquals(AgentRunStatus.Stopped, (chat(ui).turns.last() as ConversationTurn).status)
        assertEquals("已停止接收，结果与结算待核对", chat(ui).error)
    }

    /** The texts under the reply's node (its markdown blocks), and the link annotations among them. */
    private fun reply(ui: UiDriver): List<AnnotatedString> {
        // Only the first node tagged agent-response- is read. Until one exists the result is
        // empty, so a waitFor on it simply stays false.
        val root = ui.nodes().firstOrNull { it.config.getOrNull(SemanticsProperties.TestTag)?.startsWith("agent-response-") == true } ?: return emptyList()
        // Depth-first: a node's own Text values come before its children's, in child order, and
        // nodes without Text add nothing.
        fun walk(n: SemanticsNode): List<AnnotatedString> = n.config.getOrElse(SemanticsProperties.Text) { emptyList() } + n.children.flatMap(::walk)
        return walk(root)
    }

    @Test fun aReplyIsShownAsMarkdown() {
        val ui = agentTab()
        // The stub echoes the prompt after 收到：「, so the leading newline puts the heading at the
        // start of its own line for the markdown parser.
        send(ui, "\n# 标题\n- 甲项\n- 乙项\n\n```\nx = 1\n```\n\n| 列A | 列B |\n|---|---|\n| 丙 | 丁 |\n\n[内网](http://10.0.0.1/)")
        // Waits for the link's text and for the stop button to go, so the checks below see the
        // finished reply and not a partial one.
        assertTrue(ui.screen(), ui.waitFor(15000) { reply(ui).any { it.text.contains("内网") } && ui.find("agent-stop") == null })
        // Heading, list items, the code and each table cell are blocks of their own; the markup is gone.
        val blocks = reply(ui).map { it.text }
        for (block in listOf("标题", "甲项", "乙项", "x = 1", "列A", "列B", "丙", "丁")) assertTrue("$blocks", block in blocks)
        // The pipe check also covers the table's separator row, which must leave no text behind.
        assertFalse("$blocks", blocks.any { it.contains("#") || it.contains("```") || it.contains("|") })
        // List items stand one under another, drawn; a table row's cells side by side, the rows one under another.
        val at = { t: String -> ui.nodes().first { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == t } == true }.let { Rect(it.positionInRoot, it.size.toSize()) } }
        // The height check keeps a zero-size node from passing the ordering checks. Using >=
        // allows edges that touch, for example 乙项.top equal to 甲项.bottom.
        assertTrue(at("甲项").height > 0 && at("乙项").top >= at("甲项").bottom && at("列B").left >= at("列A").right && at("丙").top >= at("列A").bottom)
        // The link shows its text only: no address, nothing to open.
        assertFalse("$blocks", blocks.any { it.contains("http") })
        // Hiding the address is not enough: no text may carry a link annotation, so nothing in the
        // reply can be tapped open.
        assertTrue(reply(ui).all { it.getLinkAnnotations(0, it.length).isEmpty() })
    }

    @Test fun anEmptyPromptCannotBeSent() {
        val ui = agentTab()
        // Before any typing the send button is disabled. Three spaces must leave it disabled, so
        // input that is only whitespace counts as empty.
        assertTrue(ui.screen(), ui.find("agent-send")!!.config.contains(androidx.compose.ui.semantics.SemanticsProperties.Disabled))
        ui.type("agent-input", "   ")
        assertTrue(ui.screen(), ui.find("agent-send")!!.config.contains(androidx.compose.ui.semantics.SemanticsProperties.Disabled))
    }

    @Test fun voiceWithoutARecogniserSaysSo() {
        val ui = agentTab()
        // With checkActivities on, Robolectric throws ActivityNotFoundException when no component
        // resolves a started activity. No recogniser is registered here, so the voice tap hits
        // that case and the app must show its message.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        assertTrue(ui.tap("agent-voice"))
        assertTrue(ui.screen(), ui.waitFor { ui.has("当前手机没有可用的语音输入服务") })
    }

    @Test fun voiceResultLandsInThePrompt() {
        val ui = agentTab()
        // The phone's speech recogniser: an activity answering the recognise-speech action.
        val recogniser = ComponentName("com.example.speech", "com.example.speech.Recognise")
        val pm = shadowOf(RuntimeEnvironment.getApplication().packageManager)
        pm.addActivityIfNotPresent(recogniser)
        // The DEFAULT category is needed for an implicit activity start to match this filter.
        pm.addIntentFilterForActivity(recogniser, IntentFilter(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply { addCategory(Intent.CATEGORY_DEFAULT) })
        // Turned on after registering, so the start below fails unless the intent really resolves
        // to the recogniser.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        ui.type("agent-input", "请问")
        assertTrue(ui.tap("agent-voice"))
        // Takes the start that the voice tap made; its action shows the app asked for speech
        // recognition.
        val asked = shadowOf(ui.activity).nextStartedActivityForResult
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, asked.intent.action)
        // Answers that start with one recognised phrase. The app must append it to the typed text
        // with a space between, as the next check requires.
        shadowOf(ui.activity).receiveResult(asked.intent, Activity.RESULT_OK,
            Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, arrayListOf("今天的积分")))
        assertTrue(ui.screen(), ui.waitFor { ui.has("请问 今天的积分") })
        assertFalse(ui.has("当前手机没有可用的语音输入服务"))
    }

    // --- the rules: each protocol's stream from the platform's model endpoints

    private val http = OkHttpClient()

    /**
     * Every path sits under origin plus /api/v1. A POST with no body still sends {} because OkHttp
     * requires a body for POST, while a GET sends none. The response is parsed as JSON whatever
     * its status, so callers get error bodies as objects, and use closes the response.
     */
    private fun call(method: String, path: String, token: String?, body: JSONObject? = null): JSONObject {
        val b = Request.Builder().url(Platform.origin() + "/api/v1" + path)
        token?.let { b.header("Authorization", "Bearer $it") }
        b.method(method, (body ?: if (method == "POST") JSONObject() else null)?.toString()?.toRequestBody("application/json".toMediaType()))
        return http.newCall(b.build()).execute().use { JSONObject(it.body!!.string()) }
    }

    /** A platform secret of the demo account's first key. */
    private fun secret(): String {
        // Logs in, lists the account's keys, takes the first item's id and asks the platform for
        // that key's secret; an account with no keys makes getJSONObject(0) throw.
        val token = call("POST", "/auth/login", null, JSONObject().put("email", "demo@example.com").put("password", "Passw0rd!")).getString("token")
        val keys = call("GET", "/me/api-keys", token)
        val keyId = keys.getJSONArray("items").getJSONObject(0).getString("id")
        return call("POST", "/me/api-keys/$keyId/copy-secret", token).getString("secret")
    }

    /**
     * runBlocking waits until produceInference finishes, and toList keeps every event in order. An
     * exception thrown inside ends the flow and reaches the caller, which
     * refusedCallsEndInTheirMessages relies on.
     */
    private fun stream(protocol: ProtocolType, model: String, secret: String): List<Any> = runBlocking {
        val origin = Platform.origin()
        // The history ends with 这一句, and only that last user message is echoed back; the text
        // check below relies on this.
        val request = InferenceRequest(origin, RedactedText(secret), model, protocol,
            listOf(ChatMessage("user", "上一句"), ChatMessage("assistant", "好"), ChatMessage("user", "这一句")), "op-1")
        channelFlow { produceInference(request) { http.newCall(it) } }.toList()
    }

    @Test fun eachProtocolStreamsTheReplyText() {
        // Starts the platform directly, not through UiDriver, and sets maas.api.origins to the
        // value start returns before any request is made.
        System.setProperty("maas.api.origins", Platform.start(0))
        val secret = secret()
        for ((protocol, model) in listOf(ProtocolType.Chat to "spark-2.6-4b", ProtocolType.Responses to "globex-reasoner", ProtocolType.Messages to "initech-writer")) {
            val events = stream(protocol, model, secret)
            // Every stream must open with the request id and carry the echo, split over any number
            // of InferenceTextValue events. It must end with the single StreamFinished object,
            // which is compared by identity.
            assertTrue("$events", events.first() is RequestId2)
            assertEquals("$protocol", "收到：「这一句」", events.filterIsInstance<InferenceTextValue>().joinToString("") { it.text })
            assertTrue("$events", events.last() === StreamFinished)
        }
    }

    @Test fun refusedCallsEndInTheirMessages() {
        System.setProperty("maas.api.origins", Platform.start(0))
        val secret = secret()
        // The model is not served on the path it is called on; a key the platform does not know.
        for ((key, code) in listOf(secret to 404, "sk-unknown" to 401)) {
            // runCatching keeps the failure as a value; a stream that returned normally would
            // leave error null and fail the assertion.
            val error = runCatching { stream(ProtocolType.Messages, "spark-2.6-4b", key) }.exceptionOrNull()
            assertTrue("$error", error is ApiException && error.code == code && !error.message.isNullOrBlank())
        }
    }
}
