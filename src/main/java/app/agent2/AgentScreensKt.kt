/*
 * Gathers the screens' helpers in one object. Many static members forward to top-level helpers
 * under several names each, and the rest are composables and button-content slots made once as
 * e1.e_2 values. Pages build their body through e1.k_2.d and run it inside a Column through
 * t6.Invoke. Members that take a w0.r_2 and changed flags pass a stored composable lambda to
 * t6.Invoke with zero flags. Members that take a Composer call the composable form inside
 * s0.Host.run.
 */
package app.agent2

import android.graphics.ImageDecoder
import android.widget.ImageView
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.material.icons.filled.Build
import androidx.compose.material.icons.filled.Mic
import androidx.compose.material.icons.filled.Stop
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.currentStateAsState
import com.alrevik.maas.mobile.R
import java.time.ZoneId
import org.json.JSONObject

/**
 * The JSON, format and auth-form helpers under the facade name the screens call; each hands on to
 * the shared helpers in JsonFields.kt.
 */
object AgentScreensKt {
    /**
     * getId, idOf and ticketId all give the same id; none of them reads a different field.
     */
    @JvmStatic
    fun getId(json: JSONObject): String = json.getId()

    @JvmStatic
    fun idOf(json: JSONObject): String = json.getId()

    @JvmStatic
    fun ticketId(json: JSONObject): String = json.getId()

    /**
     * getVersion and readLong give the same value: jsonVersion's.
     */
    @JvmStatic
    fun getVersion(json: JSONObject?): Long? = jsonVersion(json)

    /** The row's version read as a number; absent or non-numeric gives null. */
    @JvmStatic
    fun readLong(json: JSONObject?): Long? = jsonVersion(json)

    /**
     * Every name from here to id calls jsonString with the same key, fallback and json; putField
     * and id only read a field, they don't write one.
     */
    @JvmStatic
    fun jsonString(key: String, fallback: String, json: JSONObject?): String = app.agent2.jsonString(key, fallback, json)

    @JvmStatic
    fun stringField(key: String, fallback: String, json: JSONObject?): String = app.agent2.jsonString(key, fallback, json)

    @JvmStatic
    fun readString(key: String, fallback: String, json: JSONObject?): String = app.agent2.jsonString(key, fallback, json)

    @JvmStatic
    fun optString(key: String, fallback: String, json: JSONObject?): String = app.agent2.jsonString(key, fallback, json)

    @JvmStatic
    fun jsonText(key: String, fallback: String, json: JSONObject?): String = app.agent2.jsonString(key, fallback, json)

    @JvmStatic
    fun stringOrDefault(key: String, fallback: String, json: JSONObject?): String = app.agent2.jsonString(key, fallback, json)

    @JvmStatic
    fun getStringOr(key: String, fallback: String, json: JSONObject?): String = app.agent2.jsonString(key, fallback, json)

    @JvmStatic
    fun stringOr(key: String, fallback: String, json: JSONObject?): String = app.agent2.jsonString(key, fallback, json)

    @JvmStatic
    fun optStringOrDefault(key: String, fallback: String, json: JSONObject?): String = app.agent2.jsonString(key, fallback, json)

    @JvmStatic
    fun putField(key: String, fallback: String, json: JSONObject?): String = app.agent2.jsonString(key, fallback, json)

    @JvmStatic
    fun id(key: String, fallback: String, json: JSONObject?): String = app.agent2.jsonString(key, fallback, json)

    /** The sign-in answer's session token, or null when it carries none. */
    @JvmStatic
    fun accessToken(json: JSONObject): String? = app.agent2.jsonString("token", "", json).takeIf { it.isNotBlank() }

    /**
     * Both names give jsonObjectsOf's list, while toList also keeps the elements that are not
     * objects.
     */
    @JvmStatic
    fun toJsonObjectList(value: Any?): List<JSONObject> = jsonObjectsOf(value)

    @JvmStatic
    fun jsonList(value: Any?): List<JSONObject> = jsonObjectsOf(value)

    /** Every element of a list answer, objects or not. */
    @JvmStatic
    fun toList(value: Any?): List<Any> = jsonElements(value)

    /**
     * formatTimestamp and formatTime are further names for formatTimestampLocal, with the same
     * result.
     */
    @JvmStatic
    fun formatTimestampLocal(text: String): String = app.agent2.formatTimestampLocal(text)

    @JvmStatic
    fun formatTimestamp(text: String): String = app.agent2.formatTimestampLocal(text)

    @JvmStatic
    fun formatTime(text: String): String = app.agent2.formatTimestampLocal(text)

    @JvmStatic
    fun formatIsoTimestamp(text: String, zone: ZoneId): String = app.agent2.formatIsoTimestamp(text, zone)

    @JvmStatic
    fun formatDate(text: String): String = app.agent2.formatDate(text)

    @JvmStatic
    fun formatTier(tier: String): String = app.agent2.formatTier(tier)

    @JvmStatic
    fun tierLabel(tier: String): String = app.agent2.tierLabel(tier)

    @JvmStatic
    fun parseCnyQuote(usd: String, json: JSONObject): RechargeQuote? = app.agent2.parseCnyQuote(usd, json)

    @JvmStatic
    fun isPublicHttpsUrl(url: String?): Boolean = app.agent2.isPublicHttpsUrl(url)

    @JvmStatic
    fun validateAuthForm(mode: AuthMode, email: String, password: String, confirmation: String, code: String, currentPassword: String): AuthErrors =
        app.agent2.validateAuthForm(mode, email, password, confirmation, code, currentPassword)

    @JvmStatic
    fun validateForgotEmail(email: String): AuthErrors = app.agent2.validateForgotEmail(email)

    /** A local agent engine failure under its code. */
    @JvmStatic
    fun engineError(code: String, rateLimited: Boolean): ApiException = ApiUtils.engineError(code, rateLimited)

    /** A paired computer's system as the host list shows it, e.g. "Linux · Ubuntu 24.04". */
    @JvmStatic
    fun describePlatform(platform: String?, distribution: String?): String {
        // The platform is trimmed and lowercased before matching, so " Darwin " gives macOS. A
        // blank or null platform reads 未知系统, while an unknown one is shown trimmed as sent, e.g.
        // "FreeBSD".
        val system = when (platform?.trim()?.lowercase()) {
            "linux" -> "Linux"
            "darwin", "macos", "mac" -> "macOS"
            "windows", "win32" -> "Windows"
            null, "" -> "未知系统"
            else -> platform.trim()
        }
        // A blank distribution is left out, e.g. ("linux", "Ubuntu 24.04") gives "Linux · Ubuntu
        // 24.04" and ("linux", " ") gives "Linux".
        return if (distribution.isNullOrBlank()) system else "$system · ${distribution.trim()}"
    }

    // --- UI (composables) written with the screens

    /**
     * The account tab (我的): the account card with the password change, the menu of the account
     * routes (SessionPanelLambda kind 1) and the sign-out button, which asks first.
     */
    @JvmStatic
    @Composable
    fun AccountPage(state: MobileState, onNavigate: (String) -> Unit, onLogout: () -> Unit, onChangePassword: () -> Unit) {
        // Without keys, the flag survives recomposition and lasts as long as this page stays in
        // composition.
        val confirmLogout = remember { w0.b_2.u(false) }
        val composer = currentComposer
        // confirmLogout goes into the body as well, and the dialog below opens whenever it becomes
        // true.
        val page = e1.k_2.d(-1292183467, SessionPanelLambda(1, state, onChangePassword, onNavigate, confirmLogout), composer)
        Column(
            Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp).testTag("screen-account"),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            // Called with the composer current inside the Column, not the one read above for
            // building the body.
            @Suppress("UNCHECKED_CAST")
            t6.Invoke.of3(page, u.u_2.of(this), currentComposer, 0)
        }
        // Dismissing or cancelling only clears the flag; confirming clears it before onLogout
        // runs, and the confirm button is disabled while a write is busy.
        if (confirmLogout.value) {
            AlertDialog(
                onDismissRequest = { confirmLogout.value = false },
                title = { Text("退出登录") },
                text = { Text("退出后本机保存的登录与本账户的本地数据将被清除。") },
                confirmButton = {
                    TextButton(
                        onClick = {
                            confirmLogout.value = false
                            onLogout()
                        },
                        modifier = Modifier.testTag("account-logout-confirm"),
                        enabled = !state.busy,
                    ) { Text("退出登录") }
                },
                dismissButton = { TextButton(onClick = { confirmLogout.value = false }) { Text("取消") } },
            )
        }
    }

    /**
     * The settings route: the app's settings list with the password change (SettingsContent kind
     * 0) in a card. The platform environment is not offered: only production exists.
     */
    @JvmStatic
    @Composable
    fun SettingsScreen(state: MobileState, onChangePassword: () -> Unit, onChangeEnvironment: (DeployStage) -> Unit) {
        val composer = currentComposer
        // The environment handed back through t6.c_2 is cast to DeployStage before it reaches
        // onChangeEnvironment.
        val content = e1.k_2.d(1811742013, SettingsContent(state, t6.a_2 { onChangePassword() }, t6.c_2 { onChangeEnvironment(it as DeployStage) }), composer)
        Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp).testTag("screen-settings")) {
            OutlinedCard(Modifier.fillMaxWidth()) {
                Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                    @Suppress("UNCHECKED_CAST")
                    t6.Invoke.of3(content, u.u_2.of(this), currentComposer, 0)
                }
            }
        }
    }

    /** The indeterminate progress shown while the settings are read. */
    @JvmStatic
    @Composable
    fun LoadingIndicator(modifier: Modifier) {
        // The "loading" tag is added after whatever the caller's modifier already holds.
        CircularProgressIndicator(modifier.testTag("loading"))
    }

    /**
     * The agent tab's animated robot: the raw GIF animation, running only while the screen is
     * resumed (AnimatedImageLifecycle kind 0); the still image when the animation cannot be read.
     */
    @JvmStatic
    @Composable
    fun WelcomeAnimation(animation: Int, image: Int, modifier: Modifier) {
        // The lifecycle state is read as Compose state, so what derives from it is recomputed when
        // the screen changes state.
        val lifecycle = LocalLifecycleOwner.current.lifecycle.currentStateAsState()
        // Readers recompose only when the value from androidx.lifecycle.o_2.of changes, not on
        // every lifecycle change.
        val state = remember(lifecycle) { derivedStateOf { androidx.lifecycle.o_2.of(lifecycle.value) } }
        // One AnimatedImageLifecycle per derived state, applied to the ImageView on every update
        // pass of the AndroidView.
        val update = remember(state) { AnimatedImageLifecycle(w0.q2_2.of(state), 0) }
        AndroidView(
            factory = { context ->
                ImageView(context).apply {
                    // Any exception while decoding the animation gives null, so the still image is
                    // shown instead.
                    val drawable = try {
                        ImageDecoder.decodeDrawable(ImageDecoder.createSource(context.resources, animation))
                    } catch (e: Exception) {
                        null
                    }
                    setImageDrawable(drawable ?: context.getDrawable(image))
                }
            },
            modifier = modifier,
            update = { update.e(it) },
        )
    }

    // The compiled-form members below take a composer and the caller's changed flags; those flags
    // describe the caller's argument layout, so the composables compare their arguments themselves.

    /** An account menu entry: its label, an optional icon, and a chevron; tag is its test tag. */
    @JvmStatic
    fun AccountEntry(label: String, tag: String, icon: Int?, onClick: t6.a_2, composer: w0.r_2, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        t6.Invoke.of6(accountEntry, label, tag, icon, onClick, composer, 0)
    }

    /**
     * Without an icon the leading slot is null, so ListItem leaves that space out. The whole row
     * takes the click and carries the tag.
     */
    private val accountEntry: @Composable (String, String, Int?, t6.a_2) -> Unit = { label, tag, icon, onClick ->
        ListItem(
            headlineContent = { Text(label) },
            leadingContent = if (icon != null) ({ Icon(painterResource(icon), null, Modifier.size(22.dp)) }) else null,
            trailingContent = { Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, null) },
            modifier = Modifier.clickable { onClick.a() }.testTag(tag),
        )
    }

    /** A label and its value on one row. */
    @JvmStatic
    fun InfoRow(label: String, value: String, composer: w0.r_2, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        t6.Invoke.of4(infoRow, label, value, composer, 0)
    }

    private val infoRow: @Composable (String, String) -> Unit = { label, value ->
        Row(Modifier.fillMaxWidth().padding(vertical = 4.dp), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            // The label takes 1 part of the width and the value 1.4 parts, e.g. a 240 dp row less
            // the 12 dp gap splits its 228 dp into 95 and 133 dp.
            Text(label, Modifier.weight(1f), color = MaterialTheme.colorScheme.onSurfaceVariant)
            Text(value, Modifier.weight(1.4f))
        }
    }

    /** A plan limit (plan[key]) as an info row; an absent limit reads "不限". */
    @JvmStatic
    fun LimitRow(plan: JSONObject, key: String, label: String, composer: w0.r_2, changed: Int) =
        InfoRow(label, app.agent2.jsonString(key, "", plan).ifBlank { "不限" }, composer, changed)

    /** The chat's model button before an API key is chosen. */
    @JvmField
    val slotLambda37: e1.e_2 = e1.e_2(ButtonText("请先选择 API 密钥"), false, 1903431526)

    /** The password buttons' label (settings page and account card). */
    @JvmField
    val settingsPasswordLabel: e1.e_2 = e1.e_2(ButtonText("修改密码"), false, 1250379913)

    /**
     * Same text as settingsPasswordLabel, but a separate value with its own number.
     */
    @JvmField
    val accountPasswordLabel: e1.e_2 = e1.e_2(ButtonText("修改密码"), false, -1027411140)

    /**
     * The chat's API key picker (ChatScreenLambda2's chat settings; ConversationUpdateAction is its
     * restart): the keys list ("keys" unless [resource] names another), onSelect gets a key's id.
     */
    @JvmStatic
    @Composable
    fun ApiKeyPicker(
        state: MobileState, actions: ApiClient, selected: String, selectedName: String, resource: String? = null,
        params: Map<String, *>? = null, includeNone: Boolean = false, onlyUsable: Boolean = false, onSelect: (String) -> Unit,
    ) = ChatKeyPicker(state, actions, selected, selectedName, resource ?: "keys", params ?: emptyMap<String, Any?>(), includeNone, onlyUsable, onSelect)

    /** The agent tab with the agent list open: the computers and conversations (RemoteHostPage). */
    @JvmStatic
    @Composable
    fun EnabledProviderPage(status: ProviderStatus, controller: RemoteSessionController) = RemoteHostPage(controller)

    /** The agent tab while the chosen agent is not attached (RemoteSetupPage). */
    @JvmStatic
    @Composable
    fun SetupPage(status: ProviderStatus, controller: RemoteSessionController) = RemoteSetupPage(status, controller)

    /** The saved conversation's delete button (ChatScreenLambda kind 0, MultiTaskLambda kind 0). */
    @JvmField
    val buttonContent: e1.e_2 = e1.e_2(ButtonText("删除"), false, 1903431527)

    /** ComposeLambdaBody's buttons: retry (kind 2), cancel (kind 10) and confirm (kind 12). */
    @JvmField
    val resetButtonLabel: e1.e_2 = e1.e_2(ButtonText("重试"), false, 1903431528)

    @JvmField
    val stateButtonLabel: e1.e_2 = e1.e_2(ButtonText("取消"), false, 1903431529)

    @JvmField
    val callbackButtonLabel: e1.e_2 = e1.e_2(ButtonText("确定"), false, 1903431530)

    /**
     * A model health check's slot (ComposeLambda's health row): the slot is its colour and border,
     * so nothing is drawn inside it.
     */
    private val healthSlot: @Composable () -> Unit = {}

    @JvmField
    val healthSlotContent: e1.e_2 = e1.e_2(healthSlot, false, 1903431531)

    /** A button's text as the compiled-form buttons take their content. */
    private class ButtonText(private val text: String) : t6.f_2 {
        // Passes its three arguments unchanged to the label lambda and always returns Unit.
        override fun c(p1: Any?, p2: Any?, p3: Any?): Any {
            @Suppress("UNCHECKED_CAST")
            t6.Invoke.of3(label, p1, p2, p3)
            return Unit
        }

        // Set when the object is built, so it is ready before c can be called.
        private val label: @Composable RowScope.() -> Unit = { Text(text) }
    }
    @JvmField val createGroupButtonContent: e1.e_2 = buttonSlot("创建分组")

    @JvmField val secondaryButtonContent: e1.e_2 = buttonSlot("返回")

    /** The group card's actions: view its models, edit it, delete it. */
    @JvmField val slotLambda40: e1.e_2 = buttonSlot("查看模型")

    @JvmField val slotLambda41: e1.e_2 = buttonSlot("编辑")

    @JvmField val slotLambda42: e1.e_2 = buttonSlot("删除")

    /** A plan limit of the membership: the value under key, or 不限 without one. */
    @JvmStatic
    @androidx.compose.runtime.Composable
    @androidx.compose.runtime.NonSkippableComposable
    fun DetailField(json: JSONObject?, key: String, label: String) =
        LabelValueView(label, app.agent2.jsonString(key, "", json).ifEmpty { "不限" })

    /**
     * LoadMoreButton and refreshFooter leave out changed and pass defaults and the rest on to
     * loadMoreFooter.
     */
    @JvmStatic
    fun LoadMoreButton(changed: Int, defaults: Int, data: RemoteData, label: String?, onLoadMore: (() -> Any?)?, composer: androidx.compose.runtime.Composer, showEnd: Boolean) =
        loadMoreFooter(defaults, data, label, onLoadMore, composer, showEnd)

    @JvmStatic
    fun refreshFooter(changed: Int, defaults: Int, data: RemoteData, label: String?, onLoadMore: (() -> Any?)?, composer: androidx.compose.runtime.Composer, showEnd: Boolean) =
        loadMoreFooter(defaults, data, label, onLoadMore, composer, showEnd)

    /**
     * The reload of a model's limits dialog: the resource under key (supplyDetail:<id>) is read
     * again, and the dialog shows it from now on.
     */
    @JvmStatic
    fun confirmAndRun(actions: ApiClient, key: String, loaded: androidx.compose.runtime.MutableState<Boolean>) {
        // loaded is set as soon as fetchResource returns; nothing here looks at the result of the
        // fetch.
        ApiClient.fetchResource(actions, key, null, 6)
        loaded.value = true
    }

    @JvmStatic
    @androidx.compose.runtime.Composable
    @androidx.compose.runtime.NonSkippableComposable
    fun ProviderDetails(row: JSONObject) = ProviderDetailsView(row)

    @JvmStatic
    @androidx.compose.runtime.Composable
    @androidx.compose.runtime.NonSkippableComposable
    fun ModelLimitsDialog(state: MobileState, actions: ApiClient, modelId: String, onDismiss: () -> Unit) =
        ModelLimitsDialogView(state, actions, modelId, onDismiss)

    /**
     * A points amount of the points panel: the number as sent (already formatted by the server),
     * followed by the unit. compact draws it in the body size instead of the headline size.
     */
    @JvmStatic
    @androidx.compose.runtime.Composable
    @androidx.compose.runtime.NonSkippableComposable
    fun PriceLine(session: Any?, amount: String, compact: Boolean = false) {
        // compact changes only the type size; the text and tag stay the same, and a blank amount
        // reads "0 积分".
        val style = if (compact) androidx.compose.material3.MaterialTheme.typography.bodyMedium
        else androidx.compose.material3.MaterialTheme.typography.headlineSmall
        androidx.compose.material3.Text(
            amount.ifBlank { "0" } + " 积分",
            style = style,
            modifier = tagged("points-amount"),
        )
    }

    /** The home tab (NavTab.home). */
    @JvmStatic
    @androidx.compose.runtime.Composable
    @androidx.compose.runtime.NonSkippableComposable
    fun HomePage(state: MobileState, actions: ApiClient, onPoints: () -> Unit, onUsage: () -> Unit) =
        HomePageView(state, actions, onPoints, onUsage)

    /**
     * The key rows for a freshly loaded key list, in its order: a key unchanged since the rows were
     * last built (same id and version) keeps its row, so what is remembered for it stays.
     */
    @JvmStatic
    fun buildApiKeyRows(current: List<Any?>?, keys: List<JSONObject>): List<JSONObject> {
        // Previous rows are indexed by id; when ids repeat, associateBy keeps the last row.
        val previous = current.orEmpty().filterIsInstance<JSONObject>().associateBy { it.getId() }
        // A key keeps its old row only when the versions match, e.g. id k1 at version 3 in both
        // lists keeps the old row, but at version 4 takes the new one. Two versions that both read
        // null also count as a match.
        return keys.map { key -> previous[key.getId()]?.takeIf { jsonVersion(it) == jsonVersion(key) } ?: key }
    }
    /**
     * A resource's loading and failure under a section: a progress bar, or the error and a retry;
     * with showEmpty, a loaded list without rows says so.
     */
    @JvmStatic
    @Composable
    fun ListState(data: RemoteData, label: String, onRetry: () -> Unit, showEmpty: Boolean = false) {
        // The bar is drawn before the error check, so progress and an error can show together.
        if (data.loading) {
            androidx.compose.material3.LinearProgressIndicator(Modifier.fillMaxWidth())
        }
        val error = data.error
        if (error == null) {
            // The empty note needs showEmpty, a finished load and a value that exists but holds no
            // object rows; a value that is still null, as before the first load, shows nothing.
            if (showEmpty && !data.loading && data.value != null && data.value.toJsonObjectList().isEmpty()) {
                Text("暂无${label}", color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodySmall)
            }
            return
        }
        Row(Modifier.fillMaxWidth(), verticalAlignment = androidx.compose.ui.Alignment.CenterVertically) {
            Text("${label}加载失败：$error", Modifier.weight(1f), color = MaterialTheme.colorScheme.error, style = MaterialTheme.typography.bodySmall)
            TextButton(onClick = onRetry) { Text("重试") }
        }
    }

    /** ListState in the form the Java screens call it: bit 8 of defaults leaves showEmpty off. */
    @JvmStatic
    fun ListState(changed: Int, defaults: Int, data: RemoteData, label: String?, onRetry: (() -> Unit)?, composer: Composer, showEmpty: Boolean) {
        // Only the 8 bit of defaults is read: when it is set, showEmpty is false whatever was
        // passed, e.g. defaults 8 or 12 give false while 4 keeps the value. A null label becomes
        // empty, and a null onRetry does nothing.
        s0.Host.run(composer) { ListState(data, label ?: "", onRetry ?: {}, if (defaults and 8 != 0) false else showEmpty) }
    }

    /** One label and its value on a line, the value at the end. */
    @JvmStatic
    @Composable
    fun LabelValueRow(label: String, value: String) {
        Row(Modifier.fillMaxWidth().padding(vertical = 4.dp), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            // The label's weight takes all the width the value leaves, which puts the value at the
            // row's end.
            Text(label, Modifier.weight(1f), color = MaterialTheme.colorScheme.onSurfaceVariant)
            Text(value)
        }
    }

    /** LabelValueRow in the compiled form the Java screens and the compiled-form Kotlin call it in. */
    @JvmStatic
    fun LabelValueRow(label: String, value: String, composer: w0.r_2, changed: Int) {
        s0.Host.run(composer) { LabelValueRow(label, value) }
    }

    /** A composable lambda as the slot holders take it (a function of composer and flags). */
    private fun slot(content: @Composable () -> Unit): Any = content

    /** A document row's remove button: 移除. */
    @JvmField
    val slotLambda1: e1.e_2 = e1.e_2(ButtonContent(4), false, 1564860541)

    /** The composer's voice button. */
    @JvmField
    val slotLambda3: e1.e_2 = e1.e_2(slot { Icon(Icons.Filled.Mic, contentDescription = "语音输入") }, false, -1987415617)

    /** The composer's stop button. */
    @JvmField
    val slotLambda4: e1.e_2 = e1.e_2(slot { Icon(Icons.Filled.Stop, contentDescription = "停止") }, false, 1031806245)

    /** The composer's send button. */
    @JvmField
    val slotLambda5: e1.e_2 = e1.e_2(slot { Icon(Icons.AutoMirrored.Filled.Send, contentDescription = "发送") }, false, -623518532)

    /** The local storage's retry button: 重试本地存储. */
    @JvmField
    val slotLambda8: e1.e_2 = e1.e_2(ButtonLabelContent(6), false, 213590744)

    /** The tools button under the agent header: Skills 与工具. */
    @JvmField
    val slotLambda9: e1.e_2 = e1.e_2(ButtonLabelContent(7), false, -1458322031)

    /** The composer's tools button. */
    @JvmField
    val slotLambda21: e1.e_2 = e1.e_2(slot { Icon(Icons.Filled.Build, contentDescription = "Skills 与工具") }, false, 1912403918)

    /** The model picker's confirm button: 确定. */
    @JvmField
    val slotLambda34: e1.e_2 = e1.e_2(ButtonLabelContent(28), false, -772936085)

    /** A saved conversation's open button: 打开. */
    @JvmField
    val openLabel: e1.e_2 = e1.e_2(ButtonLabelContent(10), false, 1317459826)

    /** A saved conversation's delete button: 删除. */
    @JvmField
    val deleteLabel: e1.e_2 = e1.e_2(ButtonLabelContent(11), false, -381092755)

    /** The saved conversations' refresh button: 刷新本地会话. */
    @JvmField
    val refreshLabel: e1.e_2 = e1.e_2(ButtonLabelContent(12), false, 2105530207)

    /** The icon of an agent executor: the app's own agent, a vendor's client, else a workstation. */
    @JvmStatic
    fun iconFor(agent: String): Int = when (agent) {
        "alrevik" -> R.drawable.alrevik_icon
        "codex" -> R.drawable.vendor_client_openai
        "claude-cli" -> R.drawable.vendor_client_anthropic
        else -> R.drawable.supply_workstation
    }
    /**
     * These draw only their text; the RowScope receiver is what lets them serve as a Button's
     * content.
     */
    private val documentSelectLabel: @androidx.compose.runtime.Composable androidx.compose.foundation.layout.RowScope.() -> Unit =
        { androidx.compose.material3.Text("选择文档") }

    private val toolsButtonLabel: @androidx.compose.runtime.Composable androidx.compose.foundation.layout.RowScope.() -> Unit =
        { androidx.compose.material3.Text("Skills 与工具") }

    /** The document picker button's content (the tools sheet). */
    @JvmField val documentSelectContent: e1.e_2 = e1.e_2(documentSelectLabel, false, -1390767814)

    /** The tools button's content. */
    @JvmField val toolsButtonContent: e1.e_2 = e1.e_2(toolsButtonLabel, false, -1390767815)
    /** An executor's icon: the platform's own agent, else its maker's, else a computer. */
    @JvmStatic
    fun agentIcon(agent: String): Int = when (agent) {
        "alrevik" -> com.alrevik.maas.mobile.R.drawable.alrevik_icon
        "codex" -> com.alrevik.maas.mobile.R.drawable.vendor_client_openai
        "claude-cli" -> com.alrevik.maas.mobile.R.drawable.vendor_client_anthropic
        else -> com.alrevik.maas.mobile.R.drawable.supply_workstation
    }

    /** A paired computer's icon by its system: a server for Linux, a workstation otherwise. */
    @JvmStatic
    fun platformIcon(platform: String?, distribution: String?): Int =
        if (platform?.trim()?.lowercase() == "linux") com.alrevik.maas.mobile.R.drawable.supply_server else com.alrevik.maas.mobile.R.drawable.supply_workstation

    /** Sets a flag state (the image viewer's loading flag). */
    @JvmStatic
    fun setFlag(state: androidx.compose.runtime.MutableState<Boolean>, value: Boolean) {
        state.value = value
    }

    /**
     * The agent tab with a configured agent of a paired computer, its list closed: the chat with
     * the chosen conversation (RemoteChatPage). The agent is the controller's executor.
     */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun ProviderPage(status: ProviderStatus, state: MobileState, api: ApiClient, controller: RemoteSessionController) =
        RemoteChatPage(state, api, controller)

    /**
     * The remote chat's model section: the selected session's model, and its change to a key's
     * model through the key and model picker; the choice goes to the executor as a model change
     * (ComposeLambdaBody kind 11), which then runs onDone. The change is open while nothing else is
     * active on the executor, the executor can change a kept session's model (modelChange) and no
     * request is under way; otherwise the section says why not.
     */
    @JvmStatic
    @Composable
    fun ConfiguredModelSection(remote: SessionState2, state: MobileState, actions: ApiClient, controller: RemoteSessionController, onDone: t6.a_2) {
        // Without a current session, the row reads 未配置 and the change button stays disabled.
        val session = remote.findCurrentSession()
        // Without keys, the open picker survives recomposition and is not closed when the session
        // changes.
        val picking = remember { androidx.compose.runtime.mutableStateOf(false) }
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // A blank model counts as no model.
            LabelValueRow("当前模型", session?.model?.takeIf { it.isNotBlank() } ?: "未配置")
            // A true canInteract() blocks the change; the capability note is checked only when
            // that first check passes, so at most one note appears.
            if (session != null && remote.canInteract()) {
                Text("同一电脑的此执行器存在活跃或未确认会话，模型暂不可切换。", style = MaterialTheme.typography.bodySmall)
            } else if (session != null && !session.hasCapability("modelChange")) {
                Text("此执行器版本暂不支持保留会话切换模型。", style = MaterialTheme.typography.bodySmall)
            }
            // enabled repeats both checks and also needs state.busy to be false, so a supported,
            // idle session stays disabled while a write runs.
            TextButton(
                onClick = { picking.value = true },
                enabled = session != null && !remote.canInteract() && session.hasCapability("modelChange") && !state.busy,
                modifier = Modifier.testTag("remote-model-change"),
            ) { Text("切换模型") }
        }
        // The picker is composed only while picking is true; dismissing and choosing both clear it
        // first.
        if (picking.value) {
            // Rebuilt only when controller or onDone changes, so every pick in one opening goes to
            // the same action.
            val change = remember(controller, onDone) { app.tasks.ComposeLambdaBody(11, controller, onDone) }
            AgentHistoryScreen.showModelPicker(state, actions, "", session?.model.orEmpty(), { picking.value = false }) { key, model ->
                picking.value = false
                // The picked key and model reach the change action after the picker has been
                // closed.
                change.d(key, model)
            }
        }
    }
    /** The usage records' API key filter (see KeyFilterPickerContent); onSelect gets the key, or null for all keys. */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun KeyFilterPicker(
        state: MobileState, actions: ApiClient, selected: String, label: String? = null, resource: String,
        params: Map<String, *>, includeAll: Boolean, onlyUsable: Boolean = false, onSelect: (JSONObject?) -> Unit,
    ) = KeyFilterPickerContent(state, actions, selected, label, resource, params, includeAll, onlyUsable, onSelect)

    /** Label and value rows of the usage, record and order screens: LabelValueRow under the names they call it by. */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun DetailRow(label: String, value: String) = LabelValueRow(label, value)

    @JvmStatic
    @androidx.compose.runtime.Composable
    fun ValueRow(label: String, value: String) = LabelValueRow(label, value)

    /**
     * This two-argument InfoRow, like ValueRow, infoRow and labeledValue, is LabelValueRow with
     * the value at the end. The four-argument InfoRow splits the row by weight instead.
     */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun InfoRow(label: String, value: String) = LabelValueRow(label, value)

    @JvmStatic
    @androidx.compose.runtime.Composable
    fun infoRow(label: String, value: String) = LabelValueRow(label, value)

    @JvmStatic
    @androidx.compose.runtime.Composable
    fun labeledValue(label: String, value: String) = LabelValueRow(label, value)
    /** The list-status names the usage and payment screens call ListState by; the two footers are the load-more footer. */
    @JvmStatic
    fun RemoteDataContent(changed: Int, defaults: Int, data: RemoteData, label: String?, onRetry: (() -> Unit)?, composer: androidx.compose.runtime.Composer, flag: Boolean) =
        ListState(changed, defaults, data, label, onRetry, composer, flag)

    /**
     * Both footers pass defaults on to loadMoreFooter and leave out changed.
     */
    @JvmStatic
    fun LoadMoreFooter(changed: Int, defaults: Int, data: RemoteData, label: String?, onMore: (() -> Unit)?, composer: androidx.compose.runtime.Composer, flag: Boolean) =
        loadMoreFooter(defaults, data, label, onMore, composer, flag)

    @JvmStatic
    fun PagingFooter(changed: Int, defaults: Int, data: RemoteData, label: String?, onMore: (() -> Unit)?, composer: androidx.compose.runtime.Composer, flag: Boolean) =
        loadMoreFooter(defaults, data, label, onMore, composer, flag)

    /**
     * StatusBar is ListState under another name, so the 8 bit of defaults turns showEmpty off here
     * as well.
     */
    @JvmStatic
    fun StatusBar(changed: Int, defaults: Int, data: RemoteData, label: String?, onRetry: (() -> Unit)?, composer: androidx.compose.runtime.Composer, flag: Boolean) =
        ListState(changed, defaults, data, label, onRetry, composer, flag)

    /** Recharging points with Alipay (see RechargeScreenContent). */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun RechargeScreen(state: MobileState, actions: ApiClient) = RechargeScreenContent(state, actions)

    /** A points balance (see PointsBalanceContent). */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun PointsBalance(state: MobileState, available: String, large: Boolean = false) = PointsBalanceContent(state, available, large)

    @JvmStatic
    @androidx.compose.runtime.Composable
    fun TitledActionRow(title: String, subtitle: String, onClick: () -> Unit) = TitledActionRowContent(title, subtitle, onClick)

    // Button and field texts of the recharge, payment-history and dialog screens.
    @JvmField val slotLambda12 = e1.e_2(ActionButtonRenderer(18), false, 1224770012)
    @JvmField val slotLambda14 = e1.e_2(ActionButtonRenderer(21), false, 1224770014)
    @JvmField val slotLambda20 = e1.e_2(ActionButtonRenderer(17), false, 1224770020)
    @JvmField val slotLambda22 = e1.e_2(ActionButtonRenderer(17), false, 1224770022)
    @JvmField val slotLambda30 = e1.e_2(ActionButtonRenderer(17), false, 1224770030)
    @JvmField val slotLambda43 = e1.e_2(ActionButtonRenderer(18), false, 1224770043)
    @JvmField val slotLambda67 = e1.e_2(quoteButtonLabel, false, 1224770067)
    @JvmField val slotLambda68 = e1.e_2(payButtonLabel, false, 1224770068)
    @JvmField val slotLambda71 = e1.e_2(rechargeAmountLabel, false, 1224770071)
    @JvmField val placeholderLambda = e1.e_2(ButtonLabelContent(17), false, 1224770100)
    @JvmField val clearLabel = e1.e_2(clearFiltersLabel, false, 1224770101)
    @JvmField val retrieveLabel = e1.e_2(retrieveOrderLabel, false, 1224770102)
    @JvmField val searchLabel = e1.e_2(searchButtonLabel, false, 1224770103)
    @JvmField val searchPlaceholder = e1.e_2(orderSearchPlaceholder, false, 1224770104)
    /** A token count as the image usage rows show it; an unknown count (null) reads "—". */
    @JvmStatic
    fun formatNumber(value: String?): String = value?.let { app.agent2.formatNumber(it) } ?: "—"

    /** The retry button text of a product image that failed to load. */
    @JvmField val retryContent = e1.e_2(ActionButtonRenderer(5), false, 1224770105)

    /** The labels of the ticket draft's attachment buttons. */
    @JvmField
    val removeAttachmentLabel: e1.e_2 = e1.e_2(buttonText("移除"), false, 1163712201)

    @JvmField
    val retryLabel: e1.e_2 = e1.e_2(buttonText("重试上传"), false, -1930118874)

    @JvmField
    val discardLabel: e1.e_2 = e1.e_2(buttonText("放弃"), false, 608413539)

    @JvmField
    val addAttachmentLabel: e1.e_2 = e1.e_2(buttonText("添加附件"), false, -2086204155)

    /**
     * Each call makes a new lambda, so every label above has its own.
     */
    private fun buttonText(text: String): @androidx.compose.runtime.Composable androidx.compose.foundation.layout.RowScope.() -> Unit =
        { androidx.compose.material3.Text(text) }

    /**
     * A picker of the account's API keys, as the key list resource [resourceKey] holds them (the
     * screen that shows it loads the list; [actions] is the controller it passes along): the
     * chosen key's row goes to [onSelect], or null for "none" where [allowNone]. System keys are
     * offered only with [includeSystem].
     */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun keySelector(
        state: MobileState,
        @Suppress("UNUSED_PARAMETER") actions: Any?,
        selectedId: String?,
        label: String? = null,
        resourceKey: String,
        modifier: androidx.compose.ui.Modifier? = null,
        includeSystem: Boolean = false,
        allowNone: Boolean = false,
        onSelect: (JSONObject?) -> Unit,
    ) = KeyPicker(state, selectedId, label ?: "API 密钥", resourceKey, modifier ?: androidx.compose.ui.Modifier, includeSystem, allowNone, onSelect)

    /**
     * A picker over [options] (rows with an id) that may also choose nothing ([noneLabel]): the
     * chosen id goes to [onSelect], "" for nothing. Each option is shown by [item], given its id.
     */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun optionalSelector(
        options: List<JSONObject>,
        selected: String,
        label: String,
        item: @androidx.compose.runtime.Composable (String) -> Unit,
        noneLabel: String? = null,
        onSelect: (String) -> Unit,
    ) = OptionalPicker(options, selected, label, item, noneLabel, onSelect)

    /**
     * The agent tab's top bar (the scaffold's top bar, ChatContentLambda): the back action, the
     * executor's icon, the conversation's title over the executor's name.
     */
    @JvmStatic
    fun AgentHeader(executor: String?, title: String, onBack: t6.a_2, composer: w0.r_2, changed: Int) {
        // A null executor is passed as empty, which hides both the icon and the executor line.
        @Suppress("UNCHECKED_CAST")
        t6.Invoke.of5(agentHeader, executor ?: "", title, onBack, composer, 0)
    }

    private val agentHeader: @Composable (String, String, t6.a_2) -> Unit = { executor, title, onBack ->
        Row(
            Modifier.fillMaxWidth().padding(horizontal = 4.dp, vertical = 4.dp).testTag("agent-header"),
            verticalAlignment = androidx.compose.ui.Alignment.CenterVertically,
        ) {
            androidx.compose.material3.IconButton(onClick = { onBack.a() }, modifier = Modifier.testTag("agent-header-back")) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "返回")
            }
            // tint Unspecified keeps the icon's own colours instead of the content colour.
            if (executor.isNotEmpty()) Icon(painterResource(iconFor(executor)), null, Modifier.size(24.dp), tint = androidx.compose.ui.graphics.Color.Unspecified)
            Column(Modifier.weight(1f).padding(start = 8.dp)) {
                // The title stays on one line and is cut with an ellipsis.
                Text(title, maxLines = 1, overflow = androidx.compose.ui.text.style.TextOverflow.Ellipsis, style = MaterialTheme.typography.titleMedium)
                if (executor.isNotEmpty()) {
                    // An executor without a label is shown by its raw name.
                    Text(
                        ProtocolUtils.agentLabels[executor] as? String ?: executor,
                        style = MaterialTheme.typography.bodySmall,
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                    )
                }
            }
        }
    }

    /**
     * An approval of a remote session (RecordListItem's row): its card (ApprovalComposable kind 1)
     * with the answers picked so far; an action hands the decision and the answers to onRespond.
     * locked: it can't be answered from here now (another executor, a blocked or busy session).
     */
    @JvmStatic
    fun PointsRecordItem(approval: JSONObject, locked: Boolean, onRespond: t6.e_2, composer: w0.r_2, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        t6.Invoke.of5(approvalItem, approval, locked, onRespond, composer, 0)
    }

    private val approvalItem: @Composable (JSONObject, Boolean, t6.e_2) -> Unit = { approval, locked, onRespond ->
        val id = approval.optString("id")
        // The answers belong to this approval: another one starts with none.
        val answers = remember(id) { w0.b_2.u(emptyMap<String, List<String>>()) }
        val questions = approval.optJSONArray("questions") ?: org.json.JSONArray()
        val composer = currentComposer
        val body = e1.k_2.d(-1412739101, ApprovalComposable(approval, questions, locked, answers, onRespond), composer)
        OutlinedCard(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp).testTag("remote-approval-$id")) {
            // The body is called with the composer current inside the card and zero flags, so it
            // draws within the OutlinedCard.
            @Suppress("UNCHECKED_CAST")
            (body as Function2<Composer, Int, Any?>).invoke(currentComposer, 0)
        }
    }
}
