/*
 * Each instance stores three untyped values and a kind number, and a() casts those values to the
 * types that kind expects and runs one action. Most kinds update Compose MutableState holders,
 * call ApiClient or RemoteSessionController, or launch a file picker. Kinds 0, 23, 27 and 28
 * return a value; every other kind returns Unit. The kind must match the order and types of p0, p1
 * and p2, or the casts in a() throw ClassCastException.
 */
package app.chat

import android.content.ClipData
import android.content.ClipDescription
import android.content.ClipboardManager
import android.content.Context
import android.os.PersistableBundle

import androidx.compose.runtime.MutableState

import b2.d_2 as AgentCallback
import app.agent.ClientApi

import app.agent2.AgentHistoryScreen
import app.agent2.ApiClient
import app.agent2.AttachmentUpload
import app.agent2.ClosableRegistry
import app.agent2.DeferredWorkAction
import app.agent2.MobileState
import app.agent2.NavTab
import app.agent2.PendingUpload
import app.agent2.RemoteData
import app.agent2.RemoteSessionController
import app.agent2.RemoteSessionKey
import app.agent2.SearchState
import app.agent2.SelectedDocument
import app.agent2.SendMessageWithAttachments
import app.agent2.TimedFlag
import app.agent2.getId
import app.agent2.getVersion

import app.core.TaggedHolder

import app.tasks.ActionHandler
import app.tasks.RestoreDraftAction

import payment.ui.FilePicker

import java.util.concurrent.ConcurrentHashMap

import org.json.JSONObject

/**
 * One class serves many callbacks: the constructor fixes the action's inputs, and nothing runs
 * until a() is called.
 */
class SuspendAction(
    val p0: Any?,
    val p1: Any?,
    val p2: Any?,
    val kind: Int,
) : t6.a_2 {

    /**
     * Any kind not matched by 0 to 28, including negative values, falls through to the else branch
     * at the end.
     */
    override fun a(): Any? = run {
        when (kind) {
            0 -> {
                val responderNode = p0 as a0.i_2
                // When N0 returns null the branch yields null, and nothing is offset or checked.
                val childRect = a0.i_2.N0(responderNode, p1 as h2.g1_2, p2 as AgentCallback)
                if (childRect != null) {
                    val contentNode = responderNode.r
                    // A zero value in contentNode.z triggers the message call, but the offset
                    // below is still applied.
                    if (e3.l_2.a(contentNode.z, 0L)) {
                        t.a_2.c("Expected BringIntoViewRequester to not be used before parents are placed.")
                    }
                    // Flipping the sign bits of both packed floats negates the offset.
                    childRect.i(contentNode.R0(childRect, contentNode.z) xor 0x8000000080000000uL.toLong())
                } else { null }
            }
            1 -> {
                // The registry is nullable, so the entry is only closed when one is supplied,
                // while the list is filtered either way.
                val closableRegistry = p0 as ClosableRegistry?
                val document = p1 as SelectedDocument
                val selectedDocuments = p2 as MutableState<List<SelectedDocument>>
                closableRegistry?.closeEntry(document.key)
                // filterNot drops every entry with the same key, so duplicate keys are all removed
                // in one step.
                selectedDocuments.value = selectedDocuments.value.filterNot { it.key == document.key }
                Unit
            }
            2 -> {
                val pendingTextFile = p0 as TimedFlag
                val picker = p1 as FilePicker
                val result = p2 as MutableState<Pair<TimedFlag, Long?>?>
                // The flag and its current timeMillis are stored before the picker is launched, so
                // the pair is already set when the picker opens.
                result.value = pendingTextFile to pendingTextFile.timeMillis
                picker.launch(arrayOf("text/plain", "text/markdown", "text/csv", "text/tab-separated-values", "text/xml", "application/xml", "application/json"))
                Unit
            }
            3 -> {
                val api = p0 as ApiClient
                val result = p1 as String
                val email = p2 as w0.d1_2
                // The trimmed text is sent as the "email" field, and the numeric answer comes from
                // the third value.
                val code = result.trim()
                val answer = email.g().toInt()
                val challenge = (api.stateFlow.value as MobileState).loginChallenge
                // The request is sent only when a login challenge exists and the answer is within
                // 0..264; otherwise the tap does nothing.
                if (challenge != null && answer in 0..264) {
                    api.requestLogin("/auth/login/challenge/verify", JSONObject().put("email", code).put("challengeId", challenge.optString("id")).put("challengeAnswer", answer), "验证完成，请重新提交登录", false, ActionHandler(12, api, code))
                }
                Unit
            }
            4 -> {
                (p0 as (String, String) -> Any?).invoke((p1 as MutableState<String>).value, (p2 as MutableState<String>).value)
                Unit
            }
            5 -> {
                val resource = p0 as RemoteData
                val api = p1 as ApiClient
                val keyId = p2 as MutableState<String?>
                // This guard loads the next page only when more exists, no load is running and the
                // last one did not fail, so repeated taps start no duplicate requests.
                if (resource.hasMore && !resource.loading && resource.error == null) {
                    api.loadResource("pickerModels", mapOf("keyId" to keyId.value), true)
                }
                Unit
            }
            6 -> {
                val api = p0 as ApiClient
                val summary = p1 as Map<String, Any?>
                val dashboardSummary = p2 as MutableState<Map<String, Any?>?>
                // The summary is used as the fetch parameters and then kept in state. An empty map
                // is still stored, so state becomes non-null.
                ApiClient.fetchResource(api, "dashboardSummary", summary, 4)
                dashboardSummary.value = summary
                Unit
            }
            7 -> {
                val tab = p0 as NavTab
                val enabled = p1 as MutableState<NavTab?>
                val secondary = p2 as MutableState<Any?>
                // Choosing a tab always clears the secondary state, so a selection made under the
                // old tab does not carry over.
                enabled.value = tab
                secondary.value = null
                Unit
            }
            8 -> {
                (p0 as ApiClient).loadResource(p1 as String, p2 as Map<String, Any?>, true)
                Unit
            }
            9 -> {
                val api = p0 as ApiClient
                val restricted = p1 as JSONObject
                val selectedSupply = p2 as MutableState<Any?>
                // The selection is cleared before the detail fetch, keyed by the id read from the
                // JSON object.
                selectedSupply.value = null
                ApiClient.fetchResource(api, "supplyDetail", mapOf("id" to restricted.getId()), 4)
                Unit
            }
            10 -> {
                val registration = p0 as r7.m_2
                val session: e7.e1_2 = p1 as e7.m1_2
                val hook = p2 as ClientApi
                // Kinds 10 and 11 run the same teardown: release the registration, clear the
                // session with null, then drop the registration from a concurrent map. Only the
                // holder of that map differs.
                registration.c()
                session.c(null)
                (hook.registry as ConcurrentHashMap<Any, Any>).remove(registration)
                Unit
            }
            11 -> {
                val registration = p0 as r7.m_2
                val session: e7.e1_2 = p1 as e7.m1_2
                val hook = p2 as TaggedHolder
                registration.c()
                session.c(null)
                (hook.second as ConcurrentHashMap<Any, Any>).remove(registration)
                Unit
            }
            12 -> {
                AgentHistoryScreen.submitAgentInput(p0 as MobileState, p1 as ApiClient, p2 as MutableState<String>, null)
                Unit
            }
            13 -> {
                val inputFocus = p0 as n1.i_2
                val restricted = p1 as MutableState<String>
                val target = p2 as MutableState<Any?>
                n1.i_2.a(inputFocus)
                // The stored value is the trimmed text, so whitespace-only input becomes an empty
                // string.
                target.value = restricted.value.trim()
                Unit
            }
            14 -> {
                val key = p0 as String
                val selectedTabKey = p1 as MutableState<String?>
                val selectedSessionKey = p2 as MutableState<Any?>
                // Setting a tab key resets the session selection in the same step.
                selectedTabKey.value = key
                selectedSessionKey.value = null
                Unit
            }
            15 -> {
                val applyAction = p0 as (String, Map<String, Any?>?) -> Any?
                val snapshot = p1 as String
                val restricted = p2 as MutableState<Map<String, Any?>?>
                applyAction.invoke(snapshot, restricted.value)
                Unit
            }
            16 -> {
                val controller = p0 as RemoteSessionController
                val id = p1 as String
                val restricted = p2 as MutableState<Boolean>
                // The selection is applied before the boolean state is set to false.
                controller.selectSession(id)
                restricted.value = false
                Unit
            }
            17 -> {
                val controller = p0 as RemoteSessionController
                val previous = p1 as RemoteSessionKey
                val flag = p2 as MutableState<Boolean>
                val previousOwner = previous.target
                val state = controller.stateFlow.value
                val currentOwner = state.buildTabKey()
                if (currentOwner != null) {
                    val currentSession = state.findCurrentSession()
                    // A draft is restored only when host and agent match but epoch differs. For
                    // example, previous {host A, agent X, epoch 1} and current {A, X, 2} qualify,
                    // but {A, X, 1} against itself does not.
                    if (currentSession != null && previousOwner.host == currentOwner.host && previousOwner.agent == currentOwner.agent && previousOwner.epoch != currentOwner.epoch) {
                        val sourceTab = state.tabs.drafts.get(previous)
                        if (sourceTab != null) {
                            // A current draft with text or images blocks the restore and shows an
                            // error instead of overwriting it.
                            if (state.currentTabState().text.isNotEmpty() || state.currentTabState().images.isNotEmpty()) {
                                controller.setError("请先处理当前草稿，再恢复旧连接的文字。")
                            } else {
                                controller.updateState(RestoreDraftAction(previous, currentOwner, currentSession, sourceTab, 3))
                            }
                        }
                    }
                }
                // The flag is cleared on every path, whether the draft was restored, refused or
                // not found.
                flag.value = false
                Unit
            }
            18 -> {
                val target = p0 as PendingUpload
                val picker = p1 as FilePicker
                val reference = p2 as MutableState<PendingUpload?>
                // As in kind 2, the pending upload is stored before the image picker opens.
                reference.value = target
                picker.launch(arrayOf("image/png", "image/jpeg", "image/webp", "image/gif"))
                Unit
            }
            19 -> {
                val prepareDraftWrite = p0 as i2.r2_2?
                val inputFocus = p1 as n1.i_2
                val controller = p2 as RemoteSessionController
                // The cast to i2.w1_2 runs only when the value is non-null.
                if (prepareDraftWrite != null) {
                    (prepareDraftWrite as i2.w1_2).a()
                }
                n1.i_2.a(inputFocus)
                // The send action runs last, after the optional a() call and the focus call.
                controller.runAction(SendMessageWithAttachments(controller))
                Unit
            }
            20 -> {
                val code = p0 as String
                val context = p1 as Context
                val copied = p2 as MutableState<Boolean>
                val clip = ClipData.newPlainText("DemoApp 兑换码", code)
                // EXTRA_IS_SENSITIVE marks the clip as sensitive, so Android (API 33 and later)
                // hides its content in clipboard previews.
                clip.description.extras = PersistableBundle().apply { putBoolean(ClipDescription.EXTRA_IS_SENSITIVE, true) }
                (context.getSystemService("clipboard") as ClipboardManager).setPrimaryClip(clip)
                // The flag is set only after setPrimaryClip has returned.
                copied.value = true
                Unit
            }
            21 -> {
                val address = p0 as JSONObject?
                val existing = p1 as JSONObject?
                val api = p2 as ApiClient
                // A null address skips the request entirely.
                address?.let {
                    existing?.let { previous -> address.put("version", previous.getVersion()) }
                    // Without an existing record this is a POST to /me/addresses. With one whose
                    // id is 7 it becomes a PUT to /me/addresses/7, and its version is copied into
                    // the body first.
                    val method = if (existing == null) "POST" else "PUT"
                    val suffix = if (existing == null) "" else "/${existing.getId()}"
                    ApiClient.sendRequestDefaults(api, method, "/me/addresses$suffix", address, h5.d_2.o("storeAddresses"), "收货地址已保存", 32)
                }
                Unit
            }
            22 -> {
                val image = p0 as ApiClient
                val upload = p1 as AttachmentUpload
                val searchState = p2 as SearchState
                // The upload id is passed through h5.f_2.x before prefetching, and the selection
                // is cleared last.
                image.prefetchModels(h5.f_2.x(upload.id))
                g6.k_2.M(upload.bytes)
                searchState.selection.value = null
                Unit
            }
            23 -> {
                val searchState = p0 as SearchState
                val restricted = p1 as MutableState<String>
                val feedback = p2 as MutableState<String>
                // The result is true only when the search is collapsed, nothing is selected, the
                // trimmed name has 1..200 characters and the trimmed feedback has 1..10000. For
                // example, name "  ab " passes with length 2, but empty feedback gives false.
                if (!searchState.getExpanded() && searchState.getSelection() == null) {
                    val name = restricted.value.trim().length
                    if (name in 1..200) {
                        val input = feedback.value.trim().length
                        if (input in 1..10000) true else false
                    } else { false }
                } else { false }
            }
            24 -> {
                val api = p0 as ApiClient
                val restricted = p1 as SearchState
                val restrictedContent = p2 as () -> Any?
                api.prefetchModels(g6.l_2.f0(restricted.selectedItems))
                // The callback runs only after the prefetch call has returned.
                restrictedContent.invoke()
                Unit
            }
            25 -> {
                val api = p0 as ApiClient
                val client = p1 as SearchState
                val showConfirm = p2 as MutableState<Boolean>
                api.prefetchModels(g6.l_2.f0(client.selectedItems))
                // Same prefetch as kind 24, but it hides the confirmation instead of calling a
                // callback.
                showConfirm.value = false
                Unit
            }
            26 -> {
                val node = p0 as q.h_2
                val animationScope = p1 as q.k2
                val request = p2 as q.d_2
                // Entries are popped from the end of the vector, and each popped entry's b
                // receives Unit. Popping stops at the first entry whose bounds are non-null and
                // fail P0; entries with null bounds are always popped.
                while (node.v.a.c != 0) {
                    val size = node.v.a.c
                    if (size == 0) {
                        throw NoSuchElementException("MutableVector is empty.")
                    }
                    val bounds = (node.v.a.a[size - 1] as q.g_2).a.invoke() as o1.c_2?
                    if (bounds != null && !node.P0(bounds, node.z)) {
                        break
                    }
                    (node.v.a.k(node.v.a.c - 1) as q.g_2).b.l(Unit)
                }
                // The x flag is cleared only when O0 gives bounds that pass P0 against z.
                if (node.x) {
                    val bounds = node.O0()
                    if (bounds != null && node.P0(bounds, node.z)) {
                        node.x = false
                    }
                }
                // This assignment runs after the loop, whether the loop emptied the vector or
                // stopped early.
                animationScope.e = q.h_2.N0(node, request)
                Unit
            }
            27 -> {
                val owner = p0 as n7.d_2
                val pool = p1 as n7.m_2
                val assigner = p2 as n7.a_2
                // The !! throws NullPointerException when owner.b is null, before pool.a() is
                // called.
                val cleaner = owner.b!!
                val certificates = pool.a()
                cleaner.k(assigner.i.d, certificates)
            }
            28 -> {
                val sheet = p0 as s0.u6_2
                val scope = p1 as kotlinx.coroutines.CoroutineScope
                val target = p2 as s0.u6_2
                // A coroutine is launched only when the check against Expanded is true, yet the
                // branch always returns true.
                if (sheet.d.d.e(s0.v6_2.Expanded) as Boolean) {
                    e7.x_2.s(scope, null, s0.g4_2(target, null, 6), 3)
                }
                true
            }
            else -> {
                val snap = p0 as s0.y9
                val idle = p1 as kotlinx.coroutines.CoroutineScope
                val flag = p2 as MutableState<Boolean>
                // When b() is false, nothing is launched and the flag keeps its value.
                if (snap.b()) {
                    e7.x_2.s(idle, null, DeferredWorkAction(snap, null, 8), 3)
                    flag.value = false
                }
                Unit
            }
        }
    }
}
