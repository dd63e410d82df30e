package app.agent2

import app.tasks.ActionTask
import app.tasks.PersistStateCoroutine
import app.ui.compose.ComposeLambda
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import org.json.JSONObject

fun resetPicker(currentKey: MutableTimeMillis, session: ClosableRegistry?, keyState: w0.z0_2<Any?>, modelState: w0.z0_2<String?>) {
    // The counter is raised before the session closes and both states clear, so every reset yields
    // a new value.
    currentKey.timeMillis++
    session?.closeAll()
    keyState.value = g6.q_2.a
    modelState.value = null
}
fun isOpen(state: w0.z0_2<Boolean>): Boolean = state.value
fun readText(state: w0.i1_2<String>): String = state.value
fun setFlag(state: w0.z0_2<Boolean>, value: Boolean) { state.value = value }
fun isExpanded(state: w0.z0_2<Boolean>): Boolean = state.value
fun isConfirmEnabled(state: w0.z0_2<Boolean>): Boolean = state.value
fun readList(state: w0.z0_2<out List<*>>): List<*> = state.value
fun readKey(state: w0.z0_2<String>): String = state.value
fun readTitle(state: w0.i1_2<String>): String = state.value
// Dialog for choosing an access key and one of its models.

@Suppress("UNCHECKED_CAST")
fun showModelPicker(state: MobileState, actions: ApiClient, initialKey: String, initialModel: String, initiallyExpanded: Boolean, onDismiss: () -> Unit, onConfirm: (String, String) -> Unit, composer: w0.r_2, changed: Int, defaults: Int) {
    composer.f0(1128864419)
    var dirty = changed
    if (changed and 6 == 0) dirty = dirty or if (composer.h(state)) 4 else 2
    if (changed and 48 == 0) dirty = dirty or if (if (changed and 64 == 0) { composer.f(actions) } else { composer.h(actions) }) 32 else 16
    if (changed and 384 == 0) dirty = dirty or if (composer.f(initialKey)) 256 else 128
    if (changed and 3072 == 0) dirty = dirty or if (composer.f(initialModel)) 2048 else 1024
    if (defaults and 16 != 0) dirty = dirty or 24576 else if (changed and 24576 == 0) dirty = dirty or if (composer.g(initiallyExpanded)) 16384 else 8192
    if (changed and 196608 == 0) dirty = dirty or if (composer.h(onDismiss)) 131072 else 65536
    if (changed and 1572864 == 0) dirty = dirty or if (composer.h(onConfirm)) 1048576 else 524288
    val initial = dirty
    val initialExpanded: Boolean
    if (composer.V(initial and 1, initial and 599187 != 599186)) {
        // When bit 16 of defaults is set, the caller omitted initiallyExpanded, and it falls back
        // to true.
        initialExpanded = if (defaults and 16 != 0) true else initiallyExpanded
        var keyHolder = composer.Q()
        // Each state is created once and stored in the composition, so later changes to initialKey
        // or initialModel do not reset what the user has picked.
        if (keyHolder === w0.n_2.a) { keyHolder = w0.b_2.u(initialKey); composer.o0(keyHolder) }
        val keyState = keyHolder as w0.z0_2<String>
        var modelHolder = composer.Q()
        if (modelHolder === w0.n_2.a) { modelHolder = w0.b_2.u(initialModel); composer.o0(modelHolder) }
        val modelState = modelHolder as w0.z0_2<String>
        var selectedHolder = composer.Q()
        if (selectedHolder === w0.n_2.a) { selectedHolder = w0.b_2.u(null); composer.o0(selectedHolder) }
        val selected = selectedHolder as w0.z0_2<JSONObject?>
        var previousKeyHolder = composer.Q()
        if (previousKeyHolder === w0.n_2.a) { previousKeyHolder = w0.b_2.u(""); composer.o0(previousKeyHolder) }
        val previousKey = previousKeyHolder as w0.z0_2<String>
        val keysContent = state.getResource("pickerKeys")
        val selectedContent = state.getResource("pickerSelection")
        // Models are only shown once they were loaded for the current key
        val modelsContent = if (previousKey.value == keyState.value) state.getResource("pickerModels") else RemoteData(loading = true)
        val keyValue = keyState.value
        val actionsChanged = (dirty and 112 == 32) || (dirty and 64 != 0 && composer.h(actions))
        var keyAction = composer.Q()
        // The stored action is rebuilt only when actions changed or nothing is stored yet.
        // Otherwise the same instance is reused across recompositions.
        if (actionsChanged || keyAction === w0.n_2.a) { keyAction = PersistStateCoroutine(actions, keyState, modelState, previousKey, null, 2); composer.o0(keyAction) }
        // The effect is keyed on the current key, so it runs again whenever the key changes.
        // previousKey is handed to it, and until previousKey equals the key, the models show as
        // loading.
        w0.b_2.h(keyValue, keyAction as (String, String) -> Unit, composer)
        val keys = keysContent.value.byPath(); val assets = selectedContent.value.byPath()
        // The saved selection for the current key is merged in, so that key still appears when the
        // key list lacks it. distinctBy keeps the first entry, so a key in both lists uses the one
        // from keys.
        val selectedAccount = assets.filter { getId(it) == keyState.value }
        // Each key once, without paused, expired or revoked ones
        val availableSessions = (keys + selectedAccount).distinctBy { getId(it) }.filter { !it.optBoolean("paused") && !it.optBoolean("expired") && (!it.has("revoked_at") || it.isNull("revoked_at")) }
        // An explicit selection wins only while it matches the current key. Otherwise the key is
        // looked up among the usable keys. If neither matches, choice is null.
        val choice = selected.value?.takeIf { getId(it) == keyState.value } ?: availableSessions.firstOrNull { getId(it) == keyState.value }
        // For duplicate ids the loaded model entry wins over the one from choice. Anything not
        // approved is dropped from both sources.
        val modelOptions = (modelsContent.value.byPath() + filterApprovedLlms(choice)).distinctBy { getId(it) }.filter { ModelPricing.isApprovedLlm(it) }
        s0.o_2.a(onDismiss, e1.k_2.d(-1895242405, ProductSearchContent(onConfirm, initialExpanded, choice, modelOptions, modelsContent, keyState, modelState), composer), null, e1.k_2.d(433738137, IconSlotLambda(onDismiss, 0), composer), agentRowContent, e1.k_2.d(1779725302, ChatScreenLambda2(state, actions, choice, modelOptions, modelsContent, keysContent, keyState, selected, modelState), composer), null, 0L, 0L, 0L, 0L, 0.0f, null, composer, ((dirty shr 15) and 14) or 1772592, 0, 16276)
    } else {
        composer.Y()
        initialExpanded = initiallyExpanded
    }
    // The restart callback gets the resolved initialExpanded, so a defaulted true carries into
    // later recompositions.
    composer.u()?.d = actionRowContent(state, actions, initialKey, initialModel, initialExpanded, onDismiss, onConfirm, changed, defaults)
}
fun showAgentResponse(record: AgentResponse, composer: w0.r_2, changed: Int) {
    composer.f0(1280025297)
    val dirty = changed or if (composer.h(record)) 4 else 2
    if (composer.V(dirty and 1, dirty and 3 != 2)) {
        val mainView = record.provider; val tracking = record.status; val content = record.response
        // Cuts off the appended note on the document IDs the user allowed to read
        val cleanStatus = mainView.substringBefore("\n\n用户本次授权读取的文档 ID")
        val modifier = i1.o_2.a
        val columnModifier = androidx.compose.foundation.layout.d_2.e(modifier, 1.0f)
        val columnPolicy = u.s_2.a(u.j_2.g(12), i1.c_2.p, composer, 6)
        val columnHash = composer.T.hashCode()
        val columnLocals = composer.l()
        val columnNodeModifier = i1.a_2.c(columnModifier, composer)
        val nodeFactory = h2.j_2.b
        composer.h0()
        if (composer.S) composer.k(nodeFactory) else composer.r0()
        val setPolicy = h2.j_2.f
        w0.b_2.y(columnPolicy, setPolicy, composer)
        val setLocals = h2.j_2.e
        w0.b_2.y(columnLocals, setLocals, composer)
        val setHash = h2.j_2.g
        // The hash is written for a newly inserted node, or when the stored value differs from the
        // current one.
        if (composer.S || composer.Q() != columnHash) b.n_2.w(columnHash, composer, columnHash, setHash)
        val setModifier = h2.j_2.d
        w0.b_2.y(columnNodeModifier, setModifier, composer)
        // Row with the message bubble
        val bubbleRowModifier = androidx.compose.foundation.layout.d_2.e(modifier, 1.0f)
        val start = u.j_2.b
        val bubbleRowPolicy = u.e1_2.a(start, i1.c_2.m, composer, 6)
        val bubbleRowHash = composer.T.hashCode()
        val bubbleRowLocals = composer.l()
        val bubbleRowNodeModifier = i1.a_2.c(bubbleRowModifier, composer)
        composer.h0()
        if (composer.S) composer.k(nodeFactory) else composer.r0()
        w0.b_2.y(bubbleRowPolicy, setPolicy, composer)
        w0.b_2.y(bubbleRowLocals, setLocals, composer)
        if (composer.S || composer.Q() != bubbleRowHash) b.n_2.w(bubbleRowHash, composer, bubbleRowHash, setHash)
        w0.b_2.y(bubbleRowNodeModifier, setModifier, composer)
        val bubbleShape = c0.e_2.a(20)
        val bubbleColor = p1.f0_2.d(4294243572L)
        s0.h8_2.a(androidx.compose.foundation.layout.d_2.t(modifier, 0.0f, 320, 1), bubbleShape, bubbleColor, 0L, 0.0f, 0.0f, null, e1.k_2.d(-645440772, TextContent(0, cleanStatus), composer), composer, 12583302, 120)
        composer.q(true)
        // Row with the copy button and the time
        val infoRowModifier = androidx.compose.foundation.layout.d_2.e(modifier, 1.0f)
        val infoRowPolicy = u.e1_2.a(start, i1.c_2.n, composer, 54)
        val infoRowHash = composer.T.hashCode()
        val infoRowLocals = composer.l()
        val infoRowNodeModifier = i1.a_2.c(infoRowModifier, composer)
        composer.h0()
        if (composer.S) composer.k(nodeFactory) else composer.r0()
        w0.b_2.y(infoRowPolicy, setPolicy, composer)
        w0.b_2.y(infoRowLocals, setLocals, composer)
        if (composer.S || composer.Q() != infoRowHash) b.n_2.w(infoRowHash, composer, infoRowHash, setHash)
        w0.b_2.y(infoRowNodeModifier, setModifier, composer)
        showTextBlock(cleanStatus, composer, 0)
        // The time uses the device's default zone on a 24-hour clock. For example, a createdAt in
        // the afternoon shows as "14:05".
        val time = Instant.ofEpochMilli(record.createdAt).atZone(ZoneId.systemDefault()).format(DateTimeFormatter.ofPattern("HH:mm"))
        val timeStyle = (composer.j(s0.aa.a) as s0.z9).o
        s0.n9.b(time, null, (composer.j(s0.y0_2.a) as s0.x0_2).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, timeStyle, composer, 0, 0, 131066)
        composer.q(true)
        // The status line shows only while the run is neither completed nor stopped. Failed and
        // interrupted runs still show text here.
        if (tracking !in arrayOf(AgentRunStatus.Completed, AgentRunStatus.Stopped)) {
            composer.e0(-576292356)
            // lastOrNull picks the most recent tool that is still pending or running. Tools in any
            // other status are ignored.
            val inProgressName = record.tools.lastOrNull {
                it.status in setOf(
                    "requested",
                    "running",
                    "started",
                    "executing"
                )
            }?.name
            // A running tool's label takes precedence over the run status. Unknown tool names get
            // the generic "processing" text.
            val status = inProgressName?.let { name ->
                when (name) {
                    "web_search" -> "正在搜索网页…"
                    "read_webpage" -> "正在阅读网页…"
                    "read_document" -> "正在阅读文档…"
                    "account_usage" -> "正在查看账户用量…"
                    else -> "正在处理…"
                }
            } ?: when (tracking) {
                AgentRunStatus.Failed -> "回复失败，请重试"
                AgentRunStatus.Interrupted -> "连接中断，已保留回复"
                else -> "正在思考…"
            }
            s0.n9.b(status, null, (composer.j(s0.y0_2.a) as s0.x0_2).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, (composer.j(s0.aa.a) as s0.z9).l, composer, 0, 0, 131066)
        } else composer.e0(-601425017)
        composer.q(false)
        // With an empty response, neither the response text nor its second copy button is
        // rendered.
        if (content.isNotEmpty()) {
            composer.e0(-575529539); RenderText(content, androidx.compose.ui.platform.a_2.a(modifier, "agent-response-" + record.id), composer, 0, 0); showTextBlock(content, composer, 0)
        } else composer.e0(-601425017)
        composer.q(false)
        composer.q(true)
    } else composer.Y()
    composer.u()?.d = ComposeLambda(changed, 6, record)
}
fun showTextBlock(text: String, composer: w0.r_2, changed: Int) {
    composer.f0(553784389)
    val dirty = changed or if (composer.f(text)) 4 else 2
    if (composer.V(dirty and 1, dirty and 3 != 2)) {
        val clipboardManager = composer.j(i2.u1_2.e) as i2.q1_2
        // A new copy action is built when the clipboard or the text changes, so it never copies
        // stale text.
        val keyValue = composer.h(clipboardManager) or (dirty and 14 == 4)
        var keyAction = composer.Q()
        if (keyValue || keyAction === w0.n_2.a) { keyAction = ActionTask(5, clipboardManager, text); composer.o0(keyAction) }
        @Suppress("UNCHECKED_CAST")
        s0.o_2.i(keyAction as () -> Unit, null, false, null, null, slotLambda25, composer, 1572864, 62)
    } else composer.Y()
    composer.u()?.d = TextContent(changed, 1, text)
}
