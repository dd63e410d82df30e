/*
 * Builds the agent tab and several account screens with Jetpack Compose, together with the pure
 * helpers those screens lean on. Screens read MobileState and its named resources and act through
 * ApiClient, whose results come back as new state on the next composition. Search-provider bytes
 * pass first through parseSearchResults, which enforces size, encoding and shape limits, and then
 * through buildSearchResultJson, which rechecks them and wraps the hits for a tool reply; server
 * rows become RemoteHost and RemoteSnapshot values in the same way. Several composables take the
 * composer and flag integers as plain arguments: they build a dirty mask from their arguments,
 * branch on it, and finish by storing a lambda made from those same arguments.
 */
package app.agent2

import app.agent2.AgentScreensKt.LabelValueRow
import app.agent2.AgentScreensKt.ListState
import androidx.compose.runtime.Composable
import app.agent2.MarkdownRendererKt.RenderText
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material.icons.filled.ContentCopy
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.DisposableEffectResult
import app.tasks.PromptContent
import e1.e_2
import java.math.BigDecimal
import org.json.JSONObject
import s0.aa
import s0.n9
import s0.z9
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.AssistChip
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.window.SecureFlagPolicy
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import androidx.compose.foundation.Canvas
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.semantics
import app.support.SwitchFunction1
import app.tasks.ActionHandler
import app.tasks.ClickHandler
import app.tasks.UsageScreenLambda
import java.io.IOException
import java.net.MalformedURLException
import java.net.URI
import java.net.URISyntaxException
import java.net.URL
import java.util.concurrent.ThreadPoolExecutor
import org.json.JSONException
import app.network.RequestHandler
import java.nio.ByteBuffer
import java.nio.charset.CodingErrorAction
import org.json.JSONArray
import android.webkit.WebView
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.error
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import java.math.BigInteger
import java.math.RoundingMode
import org.commonmark.ext.gfm.tables.TablesExtension
import org.commonmark.node.Heading
import org.commonmark.parser.Parser
import org.commonmark.renderer.html.HtmlRenderer
import android.content.Context
import android.content.res.Configuration
import platform.AndroidCompositionLocals_androidKt
import java.util.WeakHashMap
import android.content.ActivityNotFoundException
import androidx.compose.material.icons.filled.Close
import android.content.Intent
import android.net.Uri
import android.speech.RecognizerIntent
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Create
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.Send
import androidx.compose.material3.FilledTonalIconButton
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.derivedStateOf
import w0.b_2.u as mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import kotlinx.coroutines.launch
import app.tasks.ActionTask
import app.tasks.PersistStateCoroutine
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter


/**
 * Each field in the run below is built once, when the object is first initialised, from a content
 * lambda, the value false and a fixed integer. The same content lambda kind often appears under
 * several fields with different integers, so a caller picks a field by its name, not by its
 * content.
 */
object AgentHistoryScreen {
    @JvmField
    val contentSlot1: e_2 = e_2(articleListRow("公告&资讯", true), false, 1001487272)
    @JvmField
    val contentSlot2: e_2 = e_2(PromptContent(0), false, -158021385)
    @JvmField
    val contentSlot3: e_2 = e_2(articleListRow("正在加载…", false), false, 258946605)
    @JvmField
    val agentRowContent: e_2 = e_2(ScreenBlockLambda(0), false, 1248629253)
    @JvmField
    val contentSlot5: e_2 = e_2(ButtonLabelContent(0), false, -348730864)
    @JvmField
    val authorizationContent: e_2 = e_2(ButtonContent(0), false, 57141892)
    @JvmField
    val contentSlot7: e_2 = e_2(ButtonLabelContent(0), false, 336890402)
    @JvmField
    val contentSlot8: e_2 = e_2(ButtonContent(0), false, -1809429484)
    @JvmField
    val contentSlot9: e_2 = e_2(ButtonLabelContent(27), false, -945921497)
    @JvmField
    val contentSlot10: e_2 = e_2(ButtonContent(1), false, -1138476363)
    @JvmField
    val chevronContent: e_2 = e_2(PromptContent(0), false, 250117768)
    @JvmField
    val bodySlot: e_2 = e_2(PromptContent(0), false, -699102659)
    @JvmField
    val contentSlot13: e_2 = e_2(ButtonContent(10), false, 684355414)
    @JvmField
    val contentSlot14: e_2 = e_2(PromptContent(0), false, -317399809)
    @JvmField
    val actionButtonContent: e_2 = e_2(ButtonContent(23), false, -2122903104)
    @JvmField
    val buttonModifier: e_2 = e_2(ButtonContent(32), false, 859447069)
    @JvmField
    val contentSlot17: e_2 = e_2(ButtonContent(17), false, 1134958405)
    @JvmField
    val contentSlot18: e_2 = e_2(ScreenBlockLambda(2), false, -1082193513)
    @JvmField
    val actionSlot: e_2 = e_2(ButtonContent(11), false, -470874280)
    @JvmField
    val contentSlot20: e_2 = e_2(ButtonContent(12), false, 1952231287)
    @JvmField
    val cardContent: e_2 = e_2(ButtonContent(13), false, 865820551)
    @JvmField
    val contentSlot22: e_2 = e_2(PromptContent(8, 0), false, 1853133604)
    @JvmField
    val contentSlot23: e_2 = e_2(PromptContent(9, 0), false, -1567949765)
    @JvmField
    val contentSlot24: e_2 = e_2(PromptContent(0), false, 1914356750)
    @JvmField
    val contentSlot25: e_2 = e_2(ButtonContent(4), false, 1724470311)
    @JvmField
    val contentSlot26: e_2 = e_2(PromptContent(10, 0), false, -1898856609)
    @JvmField
    val contentSlot27: e_2 = e_2(ScreenBlockLambda(0), false, -1620939480)
    @JvmField
    val contentSlot28: e_2 = e_2(ButtonLabelContent(16), false, 1967373459)
    @JvmField
    val contentSlot29: e_2 = e_2(ButtonLabelContent(1), false, 840918129)
    @JvmField
    val contentSlot30: e_2 = e_2(ButtonLabelContent(3), false, 492804731)
    @JvmField
    val contentSlot31: e_2 = e_2(ButtonLabelContent(36), false, 223323734)
    @JvmField
    val clickableSlot: e_2 = e_2(ButtonContent(23), false, 191749933)
    @JvmField
    val contentSlot33: e_2 = e_2(ButtonLabelContent(41), false, 1369736292)
    @JvmField
    val contentSlot34: e_2 = e_2(ButtonLabelContent(30), false, 2096799878)
    @JvmField
    val contentSlot35: e_2 = e_2(ScreenBlockLambda(0), false, 56961013)
    @JvmField
    val contentSlot36: e_2 = e_2(ScreenBlockLambda(0), false, 49011692)
    @JvmField
    val contentSlot37: e_2 = e_2(ScreenBlockLambda(0), false, -878628871)
    @JvmField
    val contentSlot38: e_2 = e_2(ScreenBlockLambda(0), false, -774799123)
    @JvmField
    val contentSlot39: e_2 = e_2(ScreenBlockLambda(0), false, -1598609938)
    @JvmField
    val contentSlot40: e_2 = e_2(ScreenBlockLambda(0), false, 702368327)
    @JvmField
    val actionLambda: e_2 = e_2(ScreenBlockLambda(0), false, -292113900)
    @JvmField
    val captionLambda: e_2 = e_2(ButtonLabelContent(14), false, -144486753)
    @JvmField
    val contentSlot43: e_2 = e_2(ButtonLabelContent(31), false, -629102073)
    @JvmField
    val contentSlot44: e_2 = e_2(ButtonLabelContent(2), false, 994894749)
    @JvmField
    val contentSlot45: e_2 = e_2(ScreenBlockLambda(1), false, 75594439)
    @JvmField
    val contentSlot46: e_2 = e_2(ActionButtonContent(4), false, 389636133)
    @JvmField
    val amountContext: e_2 = e_2(ScreenBlockLambda(3), false, 147372834)
    @JvmField
    val contentSlot48: e_2 = e_2(ScreenBlockLambda(16), false, -307886078)
    @JvmField
    val contentSlot49: e_2 = e_2(ScreenBlockLambda(4), false, -998721960)
    @JvmField
    val contentSlot50: e_2 = e_2(ScreenBlockLambda(0), false, 1933620220)
    @JvmField
    val contentSlot51: e_2 = e_2(ScreenBlockLambda(5), false, 1352501093)
    @JvmField
    val charContext: e_2 = e_2(ScreenBlockLambda(6), false, -1762995416)
    @JvmField
    val contentLambda: e_2 = e_2(ScreenBlockLambda(7), false, -1372838011)
    @JvmField
    val contentSlot54: e_2 = e_2(ScreenBlockLambda(25), false, 921657647)
    @JvmField
    val contentSlot55: e_2 = e_2(ScreenBlockLambda(8), false, 153158109)
    @JvmField
    val contentSlot56: e_2 = e_2(ScreenBlockLambda(9), false, -2085824439)
    @JvmField
    val contentSlot57: e_2 = e_2(ScreenBlockLambda(10), false, -1601187608)
    @JvmField
    val contentSlot58: e_2 = e_2(ScreenBlockLambda(26), false, 595446356)
    @JvmField
    val contentSlot59: e_2 = e_2(ScreenBlockLambda(27), false, 1806885845)
    @JvmField
    val contentSlot60: e_2 = e_2(ScreenBlockLambda(11), false, -1179590826)
    @JvmField
    val contentSlot61: e_2 = e_2(ScreenBlockLambda(12), false, -1223679361)
    @JvmField
    val contentSlot62: e_2 = e_2(ScreenBlockLambda(13), false, -1927635352)
    @JvmField
    val contentSlot63: e_2 = e_2(ScreenBlockLambda(28), false, 1049741083)
    @JvmField
    val contentSlot64: e_2 = e_2(ScreenBlockLambda(14), false, -1696368229)
    @JvmField
    val contentSlot65: e_2 = e_2(ScreenBlockLambda(15), false, -1508407202)
    @JvmField
    val contentSlot66: e_2 = e_2(ScreenBlockLambda(29), false, 665259280)
    @JvmField
    val contentSlot67: e_2 = e_2(ActionButtonRenderer(0), false, -734186735)
    @JvmField
    val contentSlot68: e_2 = e_2(ActionButtonRenderer(2), false, 904561204)
    @JvmField
    val contentSlot69: e_2 = e_2(ScreenBlockLambda(20), false, 979565694)
    @JvmField
    val contentSlot70: e_2 = e_2(ScreenBlockLambda(21), false, -1918143285)
    @JvmField
    val contentSlot71: e_2 = e_2(ScreenBlockLambda(16), false, -1336185388)
    @JvmField
    val contentSlot72: e_2 = e_2(ScreenBlockLambda(17), false, 1352219758)
    @JvmField
    val contentSlot73: e_2 = e_2(ScreenBlockLambda(22), false, 28468405)
    @JvmField
    val contentSlot74: e_2 = e_2(ScreenBlockLambda(23), false, 38238966)
    @JvmField
    val contentSlot75: e_2 = e_2(ScreenBlockLambda(18), false, 437038803)
    @JvmField
    val contentSlot76: e_2 = e_2(ScreenBlockLambda(24), false, 2044536810)
    @JvmField
    val contentSlot77: e_2 = e_2(ActionButtonRenderer(0), false, 470981023)
    @JvmField
    val contentSlot78: e_2 = e_2(ActionButtonRenderer(6), false, -1070796566)
    @JvmField
    val contentSlot79: e_2 = e_2(ActionButtonRenderer(7), false, 10481292)
    @JvmField
    val contentSlot80: e_2 = e_2(ActionButtonRenderer(8), false, -1360151212)
    /**
     * From here several fields wrap fieldLabel text for a form: each field title is followed by
     * the hint that states its length or format limit.
     */
    @JvmField
    val contentSlot81: e_2 = e_2(fieldLabel("收件人"), false, -34828093)
    @JvmField
    val contentSlot82: e_2 = e_2(fieldLabel("最多 30 个字"), false, 614152016)
    @JvmField
    val contentSlot83: e_2 = e_2(fieldLabel("手机号"), false, 1405936250)
    @JvmField
    val contentSlot84: e_2 = e_2(fieldLabel("中国大陆 11 位手机号"), false, -1989404217)
    @JvmField
    val contentSlot85: e_2 = e_2(fieldLabel("详细地址"), false, 1984702395)
    @JvmField
    val contentSlot86: e_2 = e_2(fieldLabel("最多 200 个字"), false, -1410638072)
    @JvmField
    val contentSlot87: e_2 = e_2(ActionButtonRenderer(1), false, -918781613)
    @JvmField
    val contentSlot88: e_2 = e_2(ActionButtonRenderer(2), false, 544677524)
    @JvmField
    val contentSlot89: e_2 = e_2(ActionButtonRenderer(3), false, -2113015359)
    @JvmField
    val contentSlot90: e_2 = e_2(ActionButtonRenderer(4), false, 645180924)
    @JvmField
    val contentSlot91: e_2 = e_2(ActionButtonRenderer(5), false, 1209201574)
    @JvmField
    val contentSlot92: e_2 = e_2(ActionButtonRenderer(13), false, 913579729)
    @JvmField
    val contentSlot93: e_2 = e_2(fieldLabel("搜索工单"), false, -867928453)
    @JvmField
    val contentSlot94: e_2 = e_2(ActionButtonRenderer(14), false, 211210199)
    @JvmField
    val contentSlot95: e_2 = e_2(ActionButtonRenderer(11), false, -1394513078)
    @JvmField
    val contentSlot96: e_2 = e_2(ActionButtonRenderer(12), false, 613727923)
    @JvmField
    val contentSlot97: e_2 = e_2(ActionButtonRenderer(15), false, 668384875)
    @JvmField
    val contentSlot98: e_2 = e_2(ActionButtonRenderer(13), false, -688945629)
    @JvmField
    val contentSlot99: e_2 = e_2(ActionButtonRenderer(16), false, 1514600025)
    @JvmField
    val contentSlot100: e_2 = e_2(ActionButtonRenderer(19), false, 2009878347)
    @JvmField
    val contentSlot101: e_2 = e_2(fieldLabel("搜索记录"), false, -461680508)
    @JvmField
    val contentSlot102: e_2 = e_2(ActionButtonRenderer(20), false, 958073316)
    @JvmField
    val contentSlot103: e_2 = e_2(ActionButtonRenderer(21), false, -908070928)
    @JvmField
    val contentSlot104: e_2 = e_2(ActionButtonRenderer(15), false, 564004105)

    /**
     * Shows the effective per-million-token prices the server sent, but only after checking them
     * against the local model record. The category must match and, position by position, every
     * price from ModelPricing.buildPointsPrices must be numerically equal. When the check fails
     * the server object is dropped and, unless a load is still running, a line asks the user to
     * refresh. When there is no server data at all, only ListState's own rows are drawn.
     */
    @JvmStatic
    @Composable
    fun PriceSection(model: JSONObject, data: RemoteData, onRetry: () -> Unit) {
        n9.b("生效价格（积分／百万 Token）", style = (aa.a.current as z9).h)
        ListState(data, "价格", onRetry)
        var current = data.valueJson
        val labels = ModelPricing.textLabels
        // The server price is only used while it belongs to the same model category and every point price still matches
        if (current != null && readString("modelCategory", "", current) == ModelPricing.getModelCategory(model)) {
            val rateList = ModelPricing.buildPointsPrices(model, false)
            val promptRateList = ModelPricing.buildPointsPrices(current, false)
            // Prices are compared as BigDecimal with compareTo, so scale is ignored: "1.5" and
            // "1.50" match, while a null on either side fails the whole check. The index range is
            // taken from the local list, so both lists are read at the same positions.
            val matches = (0..rateList.size - 1).all { index ->
                val rate = rateList[index].second
                val promptRate = promptRateList[index].second
                rate != null && promptRate != null && BigDecimal(rate).compareTo(BigDecimal(promptRate)) == 0
            }
            if (!matches) current = null
        } else {
            current = null
        }
        if (current != null) {
            // Destructuring each label pair uses the private component1 and component2 at the end
            // of this object. A key the server object lacks, or whose value parseUsageNumber
            // returns null for, shows a dash.
            for ((keyLabel, labelName) in ModelPricing.getPriceLabels(model)) {
                val rate = ModelPricing.parseUsageNumber(current.opt(keyLabel)) ?: "—"
                LabelValueRow(labelName, rate)
            }
            n9.b("价格由服务端提供，已包含各项倍率。", style = (aa.a.current as z9).l)
        } else if (data.valueJson != null && !data.loading) {
            n9.b("价格数据与当前模型不一致，请刷新后重试。", style = (aa.a.current as z9).l)
        }
    }

    /**
     * Lists one multiplier row per price label of the model. The heading names the unit: any
     * providerType other than "paid", including a missing one read as the empty string, counts in
     * points, while "paid" shows USD; with isRequest the heading is the request snapshot title
     * instead. A missing multiplier shows a dash; otherwise the value gets a leading ×, so 1.5
     * shows as ×1.5.
     */
    @JvmStatic
    @Composable
    fun MultiplierTable(model: JSONObject, isRequest: Boolean = false) {
        val rate = ModelPricing.buildPointsPrices(model, isRequest).toMap()
        n9.b(if (isRequest) "请求倍率快照" else "倍率（" + (if (readString("providerType", "", model) != "paid") "积分" else "USD") + "）", style = (aa.a.current as z9).h)
        for ((key, label) in ModelPricing.getPriceLabels(model)) {
            val value = rate[key]?.let { "×$it" } ?: "—"
            LabelValueRow(label, value)
        }
        // The long-context note is added only for a request snapshot, and only when the model
        // record carries longContextApplied set to true.
        if (isRequest && model.optBoolean("longContextApplied", false)) {
            n9.b("本次长上下文费率 ×2")
        }
    }

/**
 * Wraps a form in a dialog that submits through onSubmit and then waits for MobileState to report
 * a result. A result with resultTime set counts as success: onResult runs, then onDismiss.
 * Otherwise resultMessage is shown in red under the content, and the dialog stays open for another
 * try. Outside taps, back and Cancel are ignored or disabled while state.form.submitting is true,
 * so the dialog cannot vanish mid-request. With secure set, the window carries the secure flag and
 * is laid out by a plain Dialog instead of AlertDialog.
 */
@JvmStatic
@Composable
fun SubmitDialog(
    title: String,
    state: MobileState,
    onDismiss: () -> Unit,
    submitEnabled: Boolean,
    onSubmit: () -> Unit,
    onResult: () -> Unit = {},
    secure: Boolean = false,
    valid: () -> Boolean = { true },
    content: @Composable ColumnScope.() -> Unit,
) {
    // submitCount and handledResult survive configuration changes through rememberSaveable, so a
    // result arriving after a rotation is still matched to the submit that caused it. errorMessage
    // uses plain remember and starts empty again after a recreation.
    val submitCount = rememberSaveable { mutableIntStateOf(0) }
    val handledResult = rememberSaveable { mutableStateOf<String?>(null) }
    val errorMessage = remember { mutableStateOf<String?>(null) }
    LaunchedEffect(state.resultMessage, state.resultTime) {
        // A result is acted on only after at least one submit from this dialog, and only when the
        // message differs from the one recorded at submit time. Example: a message "A" left over
        // from earlier is stored by submit, so the effect ignores it. When the state later carries
        // "B", that message is handled once and recorded, so a later recomposition does not handle
        // it again.
        if (submitCount.intValue > 0 && state.resultMessage != handledResult.value) {
            handledResult.value = state.resultMessage
            if (state.resultTime != null) {
                onResult()
                onDismiss()
            } else {
                errorMessage.value = state.resultMessage
            }
        }
    }
    // The same three gates as the buttons are checked again inside the callback, so a call made
    // while state.form.submitting is already true, or while valid() returns false, does nothing.
    val submit = {
        if (submitEnabled && valid() && !state.form.submitting) {
            errorMessage.value = null
            // Recording the current message before calling onSubmit is what lets the effect tell a
            // fresh server answer from the text already on screen.
            handledResult.value = state.resultMessage
            submitCount.intValue++
            onSubmit()
        }
    }
    val body: @Composable () -> Unit = {
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // The content lambdas cast their receiver to the column scope's minified name.
            u.u_2.of(this).content()
            errorMessage.value?.let {
                Text(text = it, color = MaterialTheme.colorScheme.error, style = MaterialTheme.typography.bodySmall)
            }
        }
    }
    if (secure) {
        // Secure variant: the window is excluded from screenshots and screen recording
        Dialog(
            onDismissRequest = { if (!state.form.submitting) onDismiss() },
            properties = DialogProperties(securePolicy = SecureFlagPolicy.SecureOn, usePlatformDefaultWidth = false),
        ) {
            // With the platform default width turned off, the dialog's width comes from this
            // Surface, inset 24 dp from the window edges by the outer padding.
            Surface(modifier = Modifier.padding(24.dp), shape = MaterialTheme.shapes.extraLarge) {
                Column(modifier = Modifier.padding(24.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
                    Text(text = title, style = MaterialTheme.typography.headlineSmall)
                    body()
                    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                        TextButton(onClick = onDismiss, enabled = !state.form.submitting) {
                            Text(LocalStrings.current.cancel)
                        }
                        TextButton(onClick = submit, enabled = submitEnabled && valid() && !state.form.submitting) {
                            Text(if (state.form.submitting) LocalStrings.current.submitting else LocalStrings.current.submit)
                        }
                    }
                }
            }
        }
    } else {
        // Both variants share submit and body, so validation, error display and the submitting
        // lock behave the same; only the window and the button layout differ.
        AlertDialog(
            onDismissRequest = { if (!state.form.submitting) onDismiss() },
            confirmButton = {
                TextButton(onClick = submit, enabled = submitEnabled && valid() && !state.form.submitting) {
                    Text(if (state.form.submitting) LocalStrings.current.submitting else LocalStrings.current.submit)
                }
            },
            dismissButton = {
                TextButton(onClick = onDismiss, enabled = !state.form.submitting) {
                    Text(LocalStrings.current.cancel)
                }
            },
            title = { Text(title) },
            text = body,
        )
    }
}

/**
 * Shows the controller's preset options as chips above a free-text field and a submit button, all
 * inside ModelLimitsDialog's column. The field text is remembered per details text, credentials
 * ordinal and deploy stage, so moving to another stage starts with an empty field.
 * controller.load() runs once when the panel enters composition, not on every recomposition. Chips
 * pass their own label as the preset while the button passes null, and submitAgentInput decides
 * which controller call follows.
 */
@JvmStatic
@Composable
fun ControllerPanel(state: MobileState, controller: ApiClient) {
    val detailsText = state.details?.let { ApiUtils.describe(it) }
    val credentials = state.credentials
    val stage = state.deployStage
    // The typed text is reset whenever the details, credentials or stage change
    val text = remember(detailsText, credentials.ordinal, stage.ordinal) { mutableStateOf("") }
    LaunchedEffect(Unit) {
        controller.load()
    }
    val options = state.form.options
    ModelLimitsDialog {
        options.forEach { option ->
            val preset = option.toString()
            AssistChip(
                onClick = { submitAgentInput(state, controller, text, preset) },
                label = { Text(preset) },
            )
        }
        OutlinedTextField(
            value = text.value,
            onValueChange = { text.value = it },
            modifier = Modifier.fillMaxWidth(),
        )
        Button(
            onClick = { submitAgentInput(state, controller, text, null) },
            enabled = !state.form.submitting,
        ) {
            Text(LocalStrings.current.submit)
        }
    }
}

/**
 * Does nothing while the form is submitting or cooling down. Typed text is sent only when no
 * preset was chosen and the text is not blank. A preset tap, or the button with an empty or blank
 * field, goes to sendSelected. Example: preset null with input "  " calls sendSelected, and preset
 * "Yes" with input "hi" also calls sendSelected and ignores the typed text.
 */
@JvmStatic
fun submitAgentInput(state: MobileState, controller: ApiClient, input: MutableState<String>, preset: String?) {
    val form = state.form
    if (!form.submitting && !form.cooldown) {
        if (preset == null && input.value.isNotBlank()) {
            controller.sendText(input.value)
        } else {
            controller.sendSelected()
        }
        // The preset is stored on the draft and the editor is reset after either call, so the next
        // submit starts from a cleared editor whichever branch ran.
        controller.draft.preset = preset
        controller.editor.reset()
    }
}

/**
 * An OutlinedButton with a primary-coloured border whose alpha drops from 0.3 to 0.14 when
 * disabled, so the outline fades along with the content.
 */
@JvmStatic
@Composable
fun OutlinedActionButton(
    onClick: () -> Unit,
    modifier: Modifier,
    enabled: Boolean = true,
    shape: Shape = ButtonDefaults.outlinedShape,
    content: @Composable RowScope.() -> Unit,
) {
    OutlinedButton(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        shape = shape,
        border = BorderStroke(1.dp, MaterialTheme.colorScheme.primary.copy(alpha = if (enabled) 0.3f else 0.14f)),
        // The label lambdas cast their receiver to the row scope's minified name.
        content = { u.g1_2.of(this).content() },
    )
}

/**
 * Two equal-width columns, each a label over its content. The left label is a fixed date-range
 * heading; only the right one is passed in.
 */
@JvmStatic
@Composable
fun DoubleLabeledRow(
    rightLabel: String,
    leftContent: @Composable () -> Unit,
    rightContent: @Composable () -> Unit,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(6.dp)) {
            Text(text = "日期范围", style = MaterialTheme.typography.labelLarge)
            leftContent()
        }
        Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(6.dp)) {
            Text(text = rightLabel, style = MaterialTheme.typography.labelLarge)
            rightContent()
        }
    }
}

/**
 * The label takes all the width left after content, so content keeps its own size at the row's end
 * and a long label wraps instead of pushing it out.
 */
@JvmStatic
@Composable
fun LabeledRow(label: String, content: @Composable () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = label,
            modifier = Modifier.weight(1f),
            fontWeight = FontWeight.Medium,
            style = MaterialTheme.typography.headlineSmall,
        )
        content()
    }
}

/**
 * Adds pull-to-refresh around content when onCheckedChange is given, with checked as the
 * refreshing flag. The indicator stays hidden until the pull passes 6 percent of its threshold or
 * a refresh is running. While pulling it shows a determinate ring for the pull fraction, and while
 * refreshing an indeterminate one. Content slides down 40 dp, animated, while the indicator is
 * visible, and the box clips to its bounds so content pushed down does not draw outside it.
 */
@JvmStatic
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun OptionalSlider(
    checked: Boolean,
    onCheckedChange: (() -> Unit)?,
    modifier: Modifier,
    content: @Composable BoxScope.() -> Unit,
) {
    // A null callback gives a plain Box with no pull gesture and no refresh state at all.
    if (onCheckedChange == null) {
        Box(modifier) { content() }
        return
    }
    val refreshState = rememberPullToRefreshState()
    val progress = refreshState.distanceFraction.coerceIn(0f, 1f)
    // Example: a pull at 30 percent of the threshold gives progress 0.3, so the indicator appears
    // as a ring 30 percent full. A pull overshooting to 1.4 is clamped to a full ring.
    val enabled = progress > 0.06f || checked
    // Content is pushed down while the indicator is shown
    val contentOffset by animateDpAsState(if (enabled) 40.dp else 0.dp)
    PullToRefreshBox(
        isRefreshing = checked,
        onRefresh = onCheckedChange,
        modifier = modifier.clipToBounds(),
        state = refreshState,
        indicator = {
            if (enabled) {
                val indicatorModifier = Modifier.align(Alignment.TopCenter).padding(top = 8.dp).size(24.dp)
                if (checked) {
                    CircularProgressIndicator(modifier = indicatorModifier, strokeWidth = 2.dp)
                } else {
                    CircularProgressIndicator(progress = { progress }, modifier = indicatorModifier, strokeWidth = 2.dp)
                }
            }
        },
    ) {
        Box(Modifier.offset(y = contentOffset)) { content() }
    }
}

/**
 * OptionalSlider in the compiled form its restart lambda (ComposeWrapper) calls: the changed
 * flags first and the refreshing flag last. The flags describe the caller's layout, so the
 * composable compares its arguments itself.
 */
@JvmStatic
fun OptionalSlider(changed: Int, content: e1.e_2, modifier: i1.r_2, onRefresh: t6.a_2?, composer: w0.r_2, checked: Boolean) {
    // Arguments are reordered here: this overload takes the flags first and checked last, while
    // optionalSlider takes checked, onRefresh, modifier and content in that order. The incoming
    // changed value is not forwarded; 0 is passed instead.
    @Suppress("UNCHECKED_CAST")
    t6.Invoke.of6(optionalSlider, checked, onRefresh, modifier, content, composer, 0)
}

/**
 * A null onRefresh stays null, so the plain Box branch of OptionalSlider is taken. A non-null one
 * is wrapped in a Kotlin lambda that invokes it and returns Unit.
 */
private val optionalSlider: @Composable (Boolean, t6.a_2?, i1.r_2, e1.e_2) -> Unit = { checked, onRefresh, modifier, content ->
    OptionalSlider(checked, onRefresh?.let { { it.a(); Unit } }, modifier) {
        content.c(u.r_2.of(this), w0.r_2.of(currentComposer), 0)
    }
}

// ─────────────────────────────────────────────────────────────────────────────
// SecretSheet
// ─────────────────────────────────────────────────────────────────────────────
@JvmStatic
@Composable
fun showSecretSheet(secret: Session, onDismiss: () -> Unit) {
        // Shows a secret in a dialog whose window has the secure flag. The copied flag and the key
        // characters reset when a different secret is passed, and ActionHandler is rebuilt
        // whenever the context or the keyChars holder changes. The disposable effect is keyed on
        // the secret alone. The copy action, MultiTaskLambda, gets the secret, the context and
        // both states, and is shared by the confirm button and the dialog text.
        val ctx        = LocalContext.current
        val copied     = remember(secret) { mutableStateOf(false) }
        val keyChars   = remember(secret) { mutableStateOf<CharArray?>(null) }
        val bundleJob  = remember(ctx, keyChars) { ActionHandler(25, ctx, keyChars) }

        DisposableEffect(secret) { bundleJob.e(w0.i0_2(this)) as DisposableEffectResult }

        val doCopyBundle = remember(ctx, secret, copied, keyChars) {
                MultiTaskLambda(secret, ctx, copied, keyChars)
        }
        AlertDialog(
                onDismissRequest = onDismiss,
                confirmButton    = IconSlotLambda(doCopyBundle, 1),
                dismissButton    = IconSlotLambda(onDismiss, 2),
                title            = secretDialogTitle,
                text             = UsageScreenLambda(secret, doCopyBundle, copied, 9),
                properties       = DialogProperties(securePolicy = SecureFlagPolicy.SecureOn),
        )
}

// ─────────────────────────────────────────────────────────────────────────────
// HeaderRow
// ─────────────────────────────────────────────────────────────────────────────
@JvmStatic
@Composable
fun showHeaderRow() {
        // Draws a 22 dp Canvas whose semantics and drawing come from two remembered objects. The
        // drawing object is rebuilt only when the on-surface-variant colour changes, for example
        // after a theme switch.
        val color          = MaterialTheme.colorScheme.onSurfaceVariant
        val interactSource = remember { SwitchFunction1(16) }
        val rowMod         = Modifier.size(22.dp).semantics(false) { interactSource(this) }
        val ripple         = remember(color) { ClickHandler(2, color) }
        Canvas(rowMod, ripple)
}

/**
 * Turns a parsed SearchResult into the JSON object a web search tool replies with, rechecking what
 * parseSearchResults already enforced. Every check throws ToolException with SEARCH_UNAVAILABLE
 * rather than dropping data: a query that differs from the one requested, more than 10 hits, a
 * blank provider, a URL seen twice or a blank title. The result has a source object naming the
 * provider, its endpoint and the query; the flag untrusted set to true; and a results array of
 * title, URL and snippet objects in hit order.
 */
@JvmStatic
@Throws(ToolException::class, IOException::class, JSONException::class)
fun buildSearchResultJson(result: SearchResult, requestedQuery: String): org.json.JSONObject {
        // The query check ties the hits to the request they answer. The limit of 10 is the same
        // cap parseSearchResults applies when it collects hits.
        if (result.query != requestedQuery || result.results.size > 10)
                throw ToolException("SEARCH_UNAVAILABLE")
        val executor: ThreadPoolExecutor = WebFetchSupport.executor
        // The provider name and every hit title and snippet pass through truncateText, so control
        // characters are stripped and lengths are capped at 100, 240 and 1,600 characters
        // respectively.
        val provider   = truncateText(100, "Wiby")
        if (provider.isBlank()) throw ToolException("SEARCH_UNAVAILABLE")
        val endpoint   = WebFetchSupport.toSafeHttpUrl("https://wiby.me/json/").url
        val seenUrls   = LinkedHashSet<String>()
        val results    = org.json.JSONArray()
        // URLs are normalised again by WebFetchSupport.toSafeHttpUrl. A duplicate here throws,
        // whereas parseSearchResults skipped repeated normalizedUrl values.
        result.results.filterIsInstance<SearchHit>().forEach { r ->
                val url = WebFetchSupport.toSafeHttpUrl(r.url).url
                if (!seenUrls.add(url)) throw ToolException("SEARCH_UNAVAILABLE")
                val title   = truncateText(240, r.title)
                if (title.isBlank()) throw ToolException("SEARCH_UNAVAILABLE")
                results.put(
                        org.json.JSONObject()
                                .put("title",   title)
                                .put("url",     url)
                                .put("snippet", truncateText(1_600, r.snippet))
                )
        }
        val source = org.json.JSONObject()
                .put("kind",     "web_search")
                .put("provider", provider)
                .put("endpoint", endpoint)
                .put("query",    requestedQuery)
        // For this provider the endpoint must equal its fixed JSON address exactly. The source
        // then gains a home URL and a coverage note telling the model that the index covers small,
        // classic and personal pages, not the whole web or live news.
        if (provider == "Wiby") {
                if (endpoint != "https://wiby.me/json/") throw ToolException("SEARCH_UNAVAILABLE")
                source.put("url",      "https://wiby.me/")
                        .put("coverage", "小型、经典与个人网页索引，不代表完整全网或实时新闻搜索")
        }

        return org.json.JSONObject()
                .put("source",     source)
                .put("untrusted",  true)
                .put("results",    results)
}

/**
 * Returns the device's usable language models. There are none when the device is null, paused,
 * expired or revoked; otherwise the result is the entries of its models array with modelType llm,
 * online true and status approved. A revoked_at that is present but JSON null does not count as
 * revoked. Example: a device with revoked_at null and models that are llm, online and approved
 * returns those models.
 */
@JvmStatic
fun filterApprovedLlms(device: org.json.JSONObject?): List<org.json.JSONObject> {
        if (device == null
                || device.optBoolean("paused")
                || device.optBoolean("expired")
                || (device.has("revoked_at") && !device.isNull("revoked_at"))) return emptyList()
        return device.optJSONArray("models").objects().filter { model ->
                model.optString("modelType") == "llm"
                        && model.optBoolean("online")
                        && model.optString("status") == "approved"
        }
}

/**
 * Decodes an inline PNG data URL into a Bitmap, returning null on any failure instead of throwing.
 * The string must start with the PNG base64 prefix and be shorter than 200,000 characters; the
 * part after the first comma is Base64-decoded. A first pass reads only the image bounds, and
 * pixels are decoded only when the width is 1 to 600 and the height 1 to 240. Example: an 800 by
 * 200 image fails the bounds check and gives null without a full decode. A failed require lands in
 * the same catch.
 */
@JvmStatic
fun decodePngDataUrl(dataUrl: String): Bitmap? = try {
        require(dataUrl.startsWith("data:image/png;base64,") && dataUrl.length < 200_000)
        val bytes = Base64.decode(
                dataUrl.substringAfter(','),
                Base64.DEFAULT,
        )
        // With inJustDecodeBounds set, BitmapFactory fills outWidth and outHeight without
        // allocating pixels. For bytes it cannot read, the width is set to -1, which fails the
        // range check.
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeByteArray(bytes, 0, bytes.size, bounds)
        require(
                bounds.outWidth  in 1..600 &&
                        bounds.outHeight in 1..240
        )
        BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
} catch (e: Exception) {
        null
}

/**
 * Builds the URL for an API path under an allowed origin. Anything outside the rules throws
 * IllegalArgumentException from require, or URISyntaxException from the URI parse. The origin must
 * be a bare scheme, host and optional port, with no user info, query, fragment or path other than
 * "/", and must appear verbatim in allowedApiOrigins(). The path is then checked for shape and for
 * dot segments before being appended after "/api/v1".
 */
@JvmStatic
@Throws(MalformedURLException::class, URISyntaxException::class)
fun buildApiUrl(origin: String, path: String): URL {
        val uri = URI(origin)
        require(uri.host != null && uri.rawUserInfo == null && uri.rawQuery == null && uri.rawFragment == null)
        val rawPath = uri.rawPath
        // The raw path is used, so an encoded path such as "/%61" is rejected too; only an empty
        // path or a single slash passes.
        require(rawPath.isNullOrEmpty() || uri.rawPath == "/")
        // The membership test compares whole strings, so an origin written with a trailing slash
        // passes only if the list holds that exact spelling.
        require(allowedApiOrigins().contains(origin)) { "不支持的 API 入口" }
        // Path must be a single absolute path without fragments, backslashes or control characters
        require(
                path.startsWith('/') && !path.startsWith("//") && !path.contains('#') && !path.contains('\\')
                        && path.none { it < ' ' }
        )
        // Reject dot segments, including percent-encoded dots and slashes
        val segments = path.substringBefore('?').split('/')
        // Only the part before '?' is split, so the query string is not inspected. Example:
        // "/files/%2E%2E/x" is rejected for the encoded dot and "/a/../b" for the plain segment,
        // while "/a?next=.." passes.
        require(segments.none {
                it == "." || it == ".." || it.contains("%2e", ignoreCase = true) || it.contains("%2f", ignoreCase = true)
        })
        // Trailing slashes are removed from the origin first. An origin ending in "/" with path
        // "/me" therefore yields the origin followed by "/api/v1/me", with no double slash.
        return URL(origin.trimEnd('/') + "/api/v1" + path)
}

/**
 * Looks among hosts whose systemKind is charity for an approved, online LLM whose model field
 * equals one fixed model name, ignoring case. It returns the host id and model id of the first
 * such pair, in host order and then model order, or null when no host offers that model.
 * filterApprovedLlms drops paused, expired and revoked hosts before the model names are compared.
 */
@JvmStatic
fun pickCharityModelPairs(
        hosts: List<org.json.JSONObject>,
): Pair<String, String>? {
        val charity = hosts.filter { device ->
                device.optString("systemKind") == "charity"
        }

        val pairs = charity.flatMap { host ->
                filterApprovedLlms(host)
                        .filter { model -> model.optString("model").equals("spark-2.6-4B", ignoreCase = true) }
                        .map { model ->
                                Pair(idOf(host), idOf(model))
                        }
        }
        return pairs.firstOrNull()
}

/**
 * Reads deploymentIds as a list of non-blank strings with duplicates removed, keeping each value
 * at its first position; a missing array gives an empty list. Example: ["a", "", "b", "a"] gives
 * ["a", "b"].
 */
@JvmStatic
fun parseDeploymentIds(group: org.json.JSONObject): List<String> {
        val array = group.optJSONArray("deploymentIds") ?: return emptyList()
        return (0 until array.length()).mapNotNull {
                array.optString(it).takeIf(String::isNotBlank)
        }.distinct()
}

/**
 * Builds a RemoteHost from one server row. hostId and hostEpoch are required, since getString
 * throws JSONException when either is missing, and both go through ProtocolUtils.normalizeUuid.
 * Missing text fields fall back to fixed defaults through optStringOr.
 */
@JvmStatic
fun parseResolution(row: org.json.JSONObject): RemoteHost {
        val hostId= ProtocolUtils.normalizeUuid(row.getString("hostId"))
        val hostEpoch    = ProtocolUtils.normalizeUuid(row.getString("hostEpoch"))
        val hostname     = row.optStringOr("hostname",     "电脑")
        val platform     = row.optStringOr("platform",     "unknown")
        // online and enabled are true only when the stored value equals Boolean true; a string
        // "true" or the number 1 gives false.
        val online       = row.opt("online") == true
        val enabled      = row.opt("enabled") == true
        val capabilities = row.optJSONArray("capabilities").toStringList()
        val distribution = row.optStringOr("distribution",  "")
        return RemoteHost(
                hostId           = hostId,
                hostEpoch        = hostEpoch,
                hostname         = hostname,
                platform         = platform,
                online           = online,
                enabled          = enabled,
                capabilities     = capabilities,
                distribution     = distribution,
        )
}

/**
 * Builds a RemoteSnapshot from a host snapshot row. The revision defaults to 0 and may not be
 * negative. Active sessions and history sessions are each limited to 128 entries with unique
 * session ids, and history entries are marked archived before parsing. The merged list keeps every
 * active session and adds an archived one only when its id is not active. A failed require throws
 * IllegalArgumentException; a missing hostId or hostEpoch throws JSONException.
 */
@JvmStatic
fun parseSessionSnapshot(row: org.json.JSONObject): RemoteSnapshot {
        val revision = row.optLong("revision", 0L)
        require(revision >= 0L)
        val activeItems = row.optJSONArray("sessions").objects().map(RemoteParser::parseSession)
        require(activeItems.size <= 128 && activeItems.map(RemoteSession::sessionId).distinct().size == activeItems.size)
        // Each history row is copied by serialising and reparsing it before archived is added, so
        // the input row itself is left unchanged.
        val archivedItems = row.optJSONArray("historySessions").objects().map {
                RemoteParser.parseSession(org.json.JSONObject(it.toString()).put("archived", true))
        }
        require(archivedItems.size <= 128 && archivedItems.map(RemoteSession::sessionId).distinct().size == archivedItems.size)
        val activeIds = activeItems.map(RemoteSession::sessionId).toSet()
        // Example: active ids [a, b] and archived ids [b, c] give [a, b, c], where b is the active
        // copy.
        val sessions = activeItems + archivedItems.filter { it.sessionId !in activeIds }
        val hostId= ProtocolUtils.normalizeUuid(row.getString("hostId"))
        val hostEpoch    = ProtocolUtils.normalizeUuid(row.getString("hostEpoch"))
        val enabled      = row.opt("enabled") == true
        val online       = row.opt("online") == true
        val home         = row.optStringOr("home", "")
        val hostname     = row.optStringOr("hostname", "电脑")
        val platform     = row.optStringOr("platform", "unknown")
        val distribution = row.optStringOr("distribution", "")
        val executors    = row.optJSONArray("executors").objects()
        val attachments  = row.optJSONArray("attachments").objects()
        val truncated    = row.optBoolean("truncated")

        // A blank or missing error becomes null, so the snapshot carries an error only when it has
        // visible text.
        val rawError     = row.optStringOr("error", "").takeIf { !it.isBlank() }

        return RemoteSnapshot(
                hostId= hostId,
                hostEpoch    = hostEpoch,
                revision     = revision,
                enabled      = enabled,
                online       = online,
                home         = home,
                hostname     = hostname,
                platform     = platform,
                distribution = distribution,
                sessions     = sessions,
                executors    = executors,
                attachments  = attachments,
                truncated    = truncated,
                error        = rawError,
        )
}

// This part of the class AgentHistoryScreen holds the helpers that parse search
// results and points orders, fetch the points summary, format amounts, truncate text and scan tokens.
// Declarations the code uses from the rest of the program:
//   WebFetchSupport.toSafeHttpUrl(value: String)
//   SessionKey.instance.isValid(value: String): Boolean
//   RequestHandler.sendDefaulted(origin: String, method: String, path: String, session: Session): JSONObject
//   SavedSession.origin: String
//   SavedSession.token: Session
//   SearchHit(title: String, url: String, snippet: String)
//   SearchResult(query: String, results: List<SearchHit>)
//   RechargeOrder(id: String, status: String)
//   ToolException(errorCode: String)

        @JvmStatic
        fun parseSearchResults(mediaType: String, query: String, body: ByteArray): SearchResult {
            // Parses a search provider's JSON reply into at most 10 hits, throwing ToolException
            // with SEARCH_UNAVAILABLE for any malformed input. Before looking at the content it
            // rejects bodies over 128 KiB, a blank query or one over 2,000 UTF-8 bytes, a media
            // type other than application/json, and any charset other than UTF-8. The text is then
            // decoded strictly, scanned into one token per string or punctuation mark, and matched
            // against a fixed grammar: an array of objects whose members all map a string to a
            // string. Only after that does JSONArray parse it, and each item is checked and
            // reduced to a SearchHit.
            if (body.size > 128 * 1024 || query.isBlank() || query.toByteArray(Charsets.UTF_8).size > 2_000) throw ToolException("SEARCH_UNAVAILABLE")
            val mimeType = mediaType.substringBefore(';').trim()
            if (!mimeType.equals("application/json", ignoreCase = true)) throw ToolException("SEARCH_UNAVAILABLE")
            // The charset parameter is matched case-insensitively, then trimmed, unquoted and
            // lowercased. Example: application/json; Charset="UTF-8" gives utf-8 and passes;
            // application/json with no charset gives null and passes; charset=latin1 throws.
            val charset = mediaType.split(';').map(String::trim).firstOrNull { it.startsWith("charset=", ignoreCase = true) }?.substringAfter('=')?.trim()?.removeSurrounding("\"")?.lowercase()
            if (charset !in setOf(null, "utf-8", "utf8")) throw ToolException("SEARCH_UNAVAILABLE")
            // REPORT on both malformed and unmappable input makes any invalid UTF-8 byte throw
            // instead of turning into a replacement character. One leading byte order mark is then
            // removed.
            val text = try {
                Charsets.UTF_8.newDecoder().onMalformedInput(CodingErrorAction.REPORT).onUnmappableCharacter(CodingErrorAction.REPORT)
                    .decode(ByteBuffer.wrap(body)).toString().removePrefix("\uFEFF")
            } catch (e: Exception) { throw ToolException("SEARCH_UNAVAILABLE") }
            // The scanner allows only whitespace, strings and the six structural characters, so a
            // number, true, false or null anywhere in the body throws. Each complete string
            // becomes a single S token. Example: [{"URL":"u","Title":"t"}] becomes [{S:S,S:S}].
            val tokens = StringBuilder(); var position = 0
            while (position < text.length) {
                val char = text[position]
                when {
                    char in " \r\n\t" -> position++
                    char == '"' -> {
                        position++
                        var inString = false
                        while (position < text.length) {
                            // Inside a string, a raw character below space throws. A backslash
                            // must be followed by a listed escape, or by u and four hex digits.
                            // inString becomes true only when the closing quote is read; running
                            // out of text first leaves it false.
                            val stringChar = text[position++]
                            when {
                                stringChar == '"' -> { inString = true; break }
                                stringChar < ' ' -> throw ToolException("SEARCH_UNAVAILABLE")
                                stringChar == '\\' -> {
                                    if (position >= text.length) throw ToolException("SEARCH_UNAVAILABLE")
                                    when (val escaped = text[position++]) {
                                        'u' -> repeat(4) { if (position >= text.length || text[position++] !in "0123456789abcdefABCDEF") throw ToolException("SEARCH_UNAVAILABLE") }
                                        '"', '\\', '/', 'b', 'f', 'n', 'r', 't' -> Unit
                                        else -> throw ToolException("SEARCH_UNAVAILABLE")
                                    }
                                }
                            }
                        }
                        if (!inString) throw ToolException("SEARCH_UNAVAILABLE")
                        tokens.append('S')
                    }
                    char in "[]{}:," -> { tokens.append(char); position++ }
                    else -> throw ToolException("SEARCH_UNAVAILABLE")
                }
            }
            // consume tests the next token, and its last clause always yields true: cursor++
            // returns the old value, and cursor - 1 is read after the increment, so both sides
            // equal the old index. On a mismatch the earlier clauses stop it, and the cursor stays
            // where it was.
            var cursor = 0
            // Advances the cursor and returns true only when the next token is the expected one.
            fun consume(char: Char): Boolean = cursor < tokens.length && tokens[cursor] == char && (cursor++ == cursor - 1)
            fun expectPair() { if (!consume('S') || !consume(':') || !consume('S')) throw ToolException("SEARCH_UNAVAILABLE") }
            // The grammar accepts either an empty array or objects separated by commas, each
            // holding one or more string-colon-string pairs. An empty object {} is rejected
            // because expectPair runs once before the comma loop.
            if (!consume('[') ) throw ToolException("SEARCH_UNAVAILABLE")
            if (!consume(']')) {
                do {
                    if (!consume('{')) throw ToolException("SEARCH_UNAVAILABLE")
                    expectPair(); while (consume(',')) expectPair()
                    if (!consume('}')) throw ToolException("SEARCH_UNAVAILABLE")
                } while (consume(','))
                if (!consume(']')) throw ToolException("SEARCH_UNAVAILABLE")
            }
            // Leftover tokens after the closing bracket, such as a second array, throw here.
            if (cursor != tokens.length) throw ToolException("SEARCH_UNAVAILABLE")
            val array = try { JSONArray(text) } catch (e: Exception) { throw ToolException("SEARCH_UNAVAILABLE") }
            // More than 100 items throws, even though at most 10 are kept.
            if (array.length() > 100) throw ToolException("SEARCH_UNAVAILABLE")
            val hits = mutableListOf<SearchHit>(); val seen = linkedSetOf<String>()
            for (index in 0 until array.length()) {
                val item = array.optJSONObject(index) ?: throw ToolException("SEARCH_UNAVAILABLE")
                // The scan has already shown that every value is a string. These checks therefore
                // mainly test that URL, Title and Snippet are present, since opt returns null for
                // a missing key, and that Description, when present, is also a string.
                if (item.opt("URL") !is String || item.opt("Title") !is String || item.opt("Snippet") !is String || item.has("Description") && item.opt("Description") !is String) throw ToolException("SEARCH_UNAVAILABLE")
                // A URL that WebFetchSupport.toSafeHttpUrl rejects skips the item instead of
                // failing the reply, and so does a normalised URL already seen.
                val safe = runCatching { WebFetchSupport.toSafeHttpUrl(item.getString("URL")) }.getOrNull() ?: continue
                if (!seen.add(safe.normalizedUrl)) continue
                val title = truncateText(240, item.getString("Title"))
                val snippet = truncateText(1_600, item.getString("Snippet").ifBlank { item.optString("Description", "") })
                // A blank title is skipped. Once 10 hits are kept, later items are still validated
                // by the checks above but no longer added. Example: of 15 valid items the first 10
                // are kept, but an item after them with a missing Title still throws.
                if (title.isBlank() || hits.size >= 10) continue
                hits += SearchHit(title, safe.normalizedUrl, snippet)
            }
            return SearchResult(query, hits.toList())
        }

        /**
         * Removes every control character below 0x20 and DEL, trims, then keeps at most limit
         * UTF-16 units. If the cut would fall between the two halves of a surrogate pair, it moves
         * back one unit so no half character is left. Example: limit 3 on "ab" plus one emoji,
         * four units long, would cut after the emoji's high surrogate, so the end moves to 2 and
         * the result is "ab".
         */
        @JvmStatic
        fun truncateText(limit: Int, value: String): String {
            val clean = value.filterNot { it.code < 0x20 || it.code == 0x7F }.trim(); val end = minOf(clean.length, limit).let { if (it > 0 && it < clean.length && Character.isHighSurrogate(clean[it - 1]) && Character.isLowSurrogate(clean[it])) it - 1 else it }; return clean.substring(0, end)
        }

        /**
         * Shortens an amount for display by truncating toward zero: one decimal place for
         * magnitudes of 1 or more, three places below 1. Null or unparseable input gives "0",
         * while an exact zero gives "0.0". A non-zero amount that truncates to zero shows as
         * "<0.001", with the minus sign U+2212 in front when negative. Examples: "12.39" gives
         * "12.3", "0.01234" gives "0.012", "-1.99" gives "-1.9", and "0.0004" gives "<0.001".
         */
        @JvmStatic
        fun formatAmount(value: String?): String {
            val decimal = value?.toBigDecimalOrNull() ?: return "0"
            if (decimal.signum() == 0) return "0.0"
            val scale = if (decimal.abs() >= BigDecimal.ONE) 1 else 3
            val rounded = decimal.setScale(scale, java.math.RoundingMode.DOWN)
            if (rounded.signum() == 0) return (if (decimal.signum() < 0) "\u2212" else "") + "<0.001"
            return rounded.toPlainString()
        }

        /**
         * Returns a RechargeOrder only when the object is a points order this screen can show. id
         * and status must be strings, or null is returned at once. The id must pass
         * SessionKey.instance.isValid and, when expectedId is given, must equal it. Then method,
         * kind and checkoutSurface must hold their fixed values, and status must be pending,
         * success, closed or paid_needs_review; a failed test yields null.
         */
        @JvmStatic
        fun parsePointsOrder(expectedId: String?, data: JSONObject): RechargeOrder? = RechargeOrder(data.opt("id") as? String ?: return null, data.opt("status") as? String ?: return null).takeIf { SessionKey.instance.isValid(it.id) && (expectedId == null || it.id == expectedId) } ?.takeIf { data.opt("method") == "alipay" && data.opt("kind") == "points" && data.opt("checkoutSurface") == "android_app" && it.status in setOf("pending", "success", "closed", "paid_needs_review") }

        /**
         * Fetches the consumption summary for a range, then the points balance, one request after
         * the other, and combines them. The range must be today, 7 or 30; this check also limits
         * what gets pasted into the query string. For today the summary's today object is taken,
         * for the other ranges its selected object, and getJSONObject throws if that object is
         * missing. The result also records the range and the fixed time zone label UTC+8.
         */
        @JvmStatic
        suspend fun fetchPointsSummary(handler: RequestHandler, saved: SavedSession, range: String): JSONObject {
            require(range in setOf("today", "7", "30"))
            val summary = handler.sendDefaulted(saved.origin, "GET", "/me/requests/summary?direction=consumption&range=$range&model=all", saved.token) as JSONObject
            val points = handler.sendDefaulted(saved.origin, "GET", "/me/points", saved.token) as JSONObject
            return JSONObject().put("range", range).put("timeZone", "UTC+8").put("summary", summary.getJSONObject(if (range == "today") "today" else "selected")).put("points", points)
        }

/**
 * Shows either the article list or one article rendered as HTML in a WebView. Only published
 * articles are listed, newest publishedAt first by string comparison. The selected id and the
 * search query are saveable, and the selected id resets when the account id, connection or
 * settings change. Articles load again whenever the query or those keys change. While an article
 * is open, onBackChange receives an action that closes it.
 */
@JvmStatic
@Composable
fun ShowArticleReader(state: MobileState, actions: AppActions, onBackChange: (t6.a_2?) -> Unit) {
    val articlesResource = state.resource("articles")
    val data = articlesResource.data
    val selectedId = rememberSaveable(state.account?.let { jsonId(it) }, state.connection, state.settings) {
        mutableStateOf<String?>(null)
    }
    val query = rememberSaveable { mutableStateOf("") }
    // The list is rebuilt only when the resource data changes. The selection is looked up by id on
    // every composition, so when the selected id is not in the current data, the list branch is
    // drawn.
    val articles = remember(data) {
        jsonObjects(data)
            .filter { it.optString("status") in setOf("published", "\u5df2\u53d1\u5e03") }
            .sortedByDescending { it.optString("publishedAt") }
    }
    val selected = articles.firstOrNull { jsonId(it) == selectedId.value }
    LaunchedEffect(query.value, state.account?.let { jsonId(it) }, state.connection, state.settings) {
        actions.loadArticles(query.value)
    }
    // While the reader is open, back closes it (the account shell runs the action it is handed,
    // as the tickets' detail does). On a key change the old effect is disposed before the new one
    // runs, so the callback gets null and then the current action. Leaving the screen ends with null.
    DisposableEffect(selectedId.value, onBackChange) {
        onBackChange(if (selectedId.value != null) t6.a_2 { selectedId.value = null; Unit } else null)
        onDispose { onBackChange(null) }
    }
    if (selected != null) {
        // The HTML is rebuilt only when the selected object changes. Markdown content is parsed
        // with the tables extension. Content given as a JSON array becomes one escaped paragraph
        // per entry whatever its format, so ["one", "two"] gives <p>one</p><p>two</p>. String
        // content marked with contentFormat paragraphs yields an empty body.
        val html = remember(selected) {
            val title = selected.optString("title")
            val content = selected.opt("content")
            val body = if (content !is JSONArray && selected.optString("contentFormat") != "paragraphs") {
                val extensions = listOf(TablesExtension.create())
                val parser = Parser.builder().extensions(extensions).build()
                val document = parser.parse(content as? String ?: "")
                val firstNode = document.firstChild
                if (firstNode is Heading && firstNode.level == 1) {
                    val headingText = StringBuilder()
                    TextCollector(headingText).visit(firstNode)
                    // A leading top-level heading that repeats the title is dropped
                    if (Regex("\\s+").replace(headingText.toString().trim(), " ") ==
                        Regex("\\s+").replace(title.trim(), " ")
                    ) {
                        firstNode.unlink()
                    }
                }
                // DocumentCleaner walks the parsed tree before rendering. The renderer then
                // escapes any raw HTML in the Markdown and sanitises link and image URLs, so
                // markup typed into an article shows as text.
                DocumentCleaner().visit(document)
                HtmlRenderer.builder()
                    .extensions(extensions)
                    .escapeHtml(true)
                    .sanitizeUrls(true)
                    .build()
                    .render(document)
            } else {
                (content as? JSONArray)?.let { array ->
                    (0 until array.length()).joinToString("") { index ->
                        "<p>${escapeHtml(array.optString(index))}</p>"
                    }
                } ?: ""
            }
            // Category, author and publishedAt are joined with a separator, blanks left out, and
            // escaped together; the title and summary are escaped separately.
            val meta = escapeHtml(
                listOf(
                    selected.optString("category"),
                    selected.optString("author"),
                    selected.optString("publishedAt")
                ).filter { !it.isBlank() }.joinToString(" \u00b7 ")
            )
            val titleHtml = escapeHtml(title)
            val summary = selected.optString("summary").takeIf { !it.isBlank() }
            // The page's Content-Security-Policy sets default-src to none and allows only HTTPS
            // images and inline styles, so scripts, fonts and frames are refused. The referrer
            // policy is no-referrer.
            val summaryHtml = summary?.let { "<p class=\"summary\">${escapeHtml(it)}</p>" }
            """<!doctype html><html lang="zh-CN"><head><meta charset="utf-8">
        <meta name="viewport" content="width=device-width, initial-scale=1">
        <meta name="referrer" content="no-referrer">
        <meta http-equiv="Content-Security-Policy" content="default-src 'none'; img-src https:; style-src 'unsafe-inline'; base-uri 'none'; form-action 'none'">
        <style>
        :root{color-scheme:light}*{box-sizing:border-box}body{margin:0;padding:20px 20px 40px;background:#fff;color:#18352d;font:16px/1.8 system-ui,sans-serif;overflow-wrap:anywhere}
        article{max-width:70ch;margin:auto}h1{font-size:25px;line-height:1.4;margin:8px 0 16px}h2{font-size:21px;margin:32px 0 12px}h3{font-size:18px;margin:26px 0 10px}
        .meta{font-size:13px;color:#52665d}.summary{color:#52665d;margin:16px 0 24px;padding-bottom:24px;border-bottom:1px solid #e4ebe6}
        p{margin:16px 0}a{color:#147d68;text-decoration:underline;text-underline-offset:3px}a:focus-visible{outline:2px solid #147d68;outline-offset:3px}
        img{display:block;max-width:100%;height:auto;margin:20px auto}ul,ol{padding-left:24px}li{margin:6px 0}
        blockquote{margin:20px 0;padding:12px 16px;background:#f1f6f3}pre{overflow-x:auto;white-space:pre;padding:16px;background:#f1f6f3;border-radius:8px;line-height:1.6}
        code{font-family:monospace;font-size:.9em}p code,li code{background:#edf4ef;padding:2px 4px;border-radius:3px}
        table{display:block;max-width:100%;overflow-x:auto;border-collapse:collapse;margin:20px 0;font-size:14px}
        th,td{padding:10px 12px;border:1px solid #d8e3dc;text-align:left;min-width:96px}th{background:#edf4ef}hr{border:0;border-top:1px solid #e4ebe6;margin:28px 0}
        ::selection{background:#d4eee1}
        </style></head><body><article><p class="meta">$meta</p><h1>$titleHtml</h1>
        ${summaryHtml ?: ""}
        $body</article></body></html>""".trimIndent()
        }
        // The WebView is created once with WebViewCallbacks as its client and destroyed when the
        // view leaves composition. The page is loaded with a null base URL, so relative links in
        // the HTML have no origin to resolve against.
        AndroidView(
            factory = { context -> WebView(context).apply { webViewClient = WebViewCallbacks(0, context) } },
            modifier = Modifier.fillMaxSize().testTag("announcement-reader"),
            onRelease = { it.destroy() },
            update = { it.loadDataWithBaseURL(null, html, "text/html", "utf-8", null) }
        )
    } else {
        // The refresh lambda is remembered per actions object and query holder. It reads
        // query.value when called, so it always reloads with the current search text.
        val onRefresh = remember(actions, query) { { actions.loadArticles(query.value) } }
        OptionalSlider(
            checked = articlesResource.loading,
            onCheckedChange = onRefresh,
            modifier = Modifier.fillMaxSize()
        ) {
            // The list: search field, loading, error and empty rows, one card per article (a tap
            // opens it) and the next page.
            val list = ScreenContent2(w0.z0_2.of(query), articlesResource, actions, articles, w0.z0_2.of(selectedId))
            list.c(u.r_2.of(this), w0.r_2.of(currentComposer), 0)
        }
    }
}

/** Formats a non-negative integer count in thousands or millions, truncated to two decimals. */
@JvmStatic
fun formatCount(value: String?): String {
    // Only plain digit strings are formatted; a sign, a decimal point or spaces fall through to
    // "0". Examples: "9" gives "<0.01 K", "1234" gives "1.23 K", "9999" gives "9.99 K", "15000"
    // gives "0.01 M", and "12345678" gives "12.34 M".
    if (value != null) {
        val digits = value.takeIf { Regex("[0-9]+").matches(it) }
        if (digits != null) {
            val number = digits.toBigIntegerOrNull()
            if (number != null) {
                if (number.signum() == 0) {
                    return "0"
                }
                if (number < BigInteger.TEN) {
                    return "<0.01 K"
                }
                val millions = number >= BigInteger.valueOf(10000L)
                return BigDecimal(number)
                    .divide(BigDecimal(if (millions) "1000000" else "1000"), 2, RoundingMode.DOWN)
                    .toPlainString() + if (millions) " M" else " K"
            }
        }
    }
    return "0"
}

/**
 * A labelled single-line text field with white container colours. The label doubles as the field's
 * content description, and an errorMessage both marks the field as an error and becomes the
 * semantics error text. The trailing slot uses trailingIcon when one is given. Otherwise a
 * password field with a toggle callback gets a button showing VisibilityOff while the text is
 * visible and Visibility while it is masked, and other fields get nothing. Text is masked only
 * while isPassword is true and passwordVisible is false.
 */
@JvmStatic
@Composable
fun ArticleTextItem(
    label: String,
    value: String,
    onValueChange: (String) -> Unit,
    testTag: String,
    errorMessage: String?,
    keyboardType: KeyboardType,
    isPassword: Boolean = false,
    enabled: Boolean,
    placeholder: String = "",
    trailingIcon: (@Composable () -> Unit)? = null,
    passwordVisible: Boolean = false,
    onTogglePasswordVisibility: (() -> Unit)? = null
) {
    Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
        Text(label, fontSize = 13.sp)
        val fieldModifier = Modifier.fillMaxWidth()
            .testTag(testTag)
            .semantics {
                contentDescription = label
                if (errorMessage != null) error(errorMessage)
            }
        val icon: (@Composable () -> Unit)? = trailingIcon
            ?: if (isPassword && onTogglePasswordVisibility != null) {
                {
                    IconButton(onClick = onTogglePasswordVisibility, enabled = enabled) {
                        Icon(
                            if (passwordVisible) Icons.Filled.VisibilityOff else Icons.Filled.Visibility,
                            contentDescription = null
                        )
                    }
                }
            } else {
                null
            }
        OutlinedTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = fieldModifier,
            enabled = enabled,
            textStyle = MaterialTheme.typography.bodyMedium,
            placeholder = { Text(placeholder) },
            trailingIcon = icon,
            isError = errorMessage != null,
            visualTransformation = if (isPassword && !passwordVisible) PasswordVisualTransformation() else VisualTransformation.None,
            keyboardOptions = KeyboardOptions(keyboardType = keyboardType),
            singleLine = true,
            shape = RoundedCornerShape(7),
            colors = OutlinedTextFieldDefaults.colors(
                focusedContainerColor = Color.White,
                unfocusedContainerColor = Color.White,
                disabledContainerColor = Color.White,
                unfocusedBorderColor = Color(0xFFB9CBC3)
            )
        )
    }
}

/**
 * ArticleTextItem in the compiled form its restart lambda (ToolbarLambda2) calls: the keyboard
 * type as its packed value, then the composer, the changed flags and the defaults (64 isPassword,
 * 256 placeholder, 512 trailingIcon, 1024 passwordVisible, 2048 the visibility toggle).
 */
@JvmStatic
fun ArticleTextItem(
    label: String, value: String, onValueChange: t6.c_2, testTag: String, errorMessage: String?, keyboardType: Int,
    isPassword: Boolean, enabled: Boolean, placeholder: String?, trailingIcon: t6.e_2?, passwordVisible: Boolean,
    onTogglePasswordVisibility: t6.a_2?, composer: w0.r_2, changed: Int, defaults: Int,
) {
    // A keyboard type's hash is its packed value.
    val type = listOf(
        KeyboardType.Unspecified, KeyboardType.Text, KeyboardType.Ascii, KeyboardType.Number, KeyboardType.Phone,
        KeyboardType.Uri, KeyboardType.Email, KeyboardType.Password, KeyboardType.NumberPassword, KeyboardType.Decimal,
    ).firstOrNull { it.hashCode() == keyboardType } ?: KeyboardType.Text
    // Each defaults bit replaces its argument with the default the other overload declares: 512
    // drops the icon, 2048 drops the toggle, 64 forces isPassword off, 256 turns the placeholder
    // into the empty string, and 1024 forces passwordVisible off. Example: defaults 256 with
    // placeholder "x" shows no placeholder text.
    val icon = if (defaults and 512 != 0) null else trailingIcon
    val toggle = if (defaults and 2048 != 0) null else onTogglePasswordVisibility
    // articleTextItemCall reads this list back by index, so adding or moving an element here must
    // be mirrored there.
    val args = listOf(
        label, value, onValueChange, testTag, errorMessage, type, defaults and 64 == 0 && isPassword, enabled,
        if (defaults and 256 != 0) "" else placeholder ?: "", icon, defaults and 1024 == 0 && passwordVisible, toggle,
    )
    @Suppress("UNCHECKED_CAST")
    t6.Invoke.of3(articleTextItemCall, args, composer, 0)
}

/**
 * Rebuilds the typed arguments from the list and turns the callbacks back into Kotlin lambdas. A
 * null icon or toggle stays null, so ArticleTextItem falls back to its own trailing-slot rules.
 */
private val articleTextItemCall: @Composable (List<Any?>) -> Unit = { args ->
    val icon = args[9] as t6.e_2?
    val toggle = args[11] as t6.a_2?
    val trailing: (@Composable () -> Unit)? = if (icon == null) null else ({ icon.d(w0.r_2.of(currentComposer), 0) })
    ArticleTextItem(
        args[0] as String, args[1] as String, { (args[2] as t6.c_2).e(it) }, args[3] as String, args[4] as String?,
        args[5] as KeyboardType, args[6] as Boolean, args[7] as Boolean, args[8] as String,
        trailing, args[10] as Boolean, if (toggle == null) null else ({ toggle.a() }),
    )
}

/** Truncates a decimal amount to two places; tiny non-zero amounts show as "<0.01". */
@JvmStatic
fun formatDecimal(value: String?): String {
    // Examples: "5" gives "5.00", "1.239" gives "1.23", "-1.239" gives "-1.23", "0.004" gives
    // "<0.01", and "-0.004" gives "<0.01" after the U+2212 minus sign. Null, or text that is not a
    // number, gives "0.00".
    if (value != null) {
        val decimal = value.toBigDecimalOrNull()
        if (decimal != null) {
            val truncated = decimal.setScale(2, RoundingMode.DOWN)
            if (decimal.signum() != 0 && truncated.signum() == 0) {
                return (if (decimal.signum() < 0) "\u2212" else "") + "<0.01"
            }
            return truncated.toPlainString()
        }
    }
    return "0.00"
}

    /**
     * The five error fields go into the list in a fixed order: email, password, confirmation,
     * code, then current password. The counter is written with one more than its read value on
     * every call.
     */
    @JvmStatic
    fun pickFirstValue(value: w0.z0_2<String?>, counter: w0.e1_2, result: AuthErrors) {
        val list = h5.d_2.q(arrayOf(result.email, result.password, result.confirmation, result.code, result.currentPassword))
        value.value = g6.l_2.L(list) as String?
        counter.h(counter.g() + 1)
    }

    /**
     * Draws the edition screen's surface, with a content block built from silent, onBack and
     * edition and the theme colour read through the composer. Each argument adds a pair of bits to
     * dirty: 4 or 2 for edition, 32 or 16 for silent (unless the caller already supplied those
     * bits) and 256 or 128 for onBack. The higher bit is used when the composer check on that
     * argument returns true.
     */
    @JvmStatic
    fun EditionScreen(edition: Edition, silent: Boolean, onBack: () -> Unit, composer: w0.r_2, changed: Int) {
        val changed2: Int
        composer.f0(1730228279)
        var changed3 = changed

        var dirty = changed3 or if (composer.d(edition.ordinal)) 4 else 2
        dirty = dirty or (if (changed and 0x30 == 0) {
            changed2 = if (composer.g(silent)) 32 else 16
            changed2
        } else changed3)
        dirty = dirty or (if (composer.h(onBack)) 256 else 128)
        changed3 = dirty
        val forced = dirty and 1
        // Masking with 147 keeps the lowest bit and the low bit of each pair. Example: all three
        // low bits set gives 2 + 16 + 128 = 146, so changedArgs is false and only the lowest bit
        // of changed can still send the call down the drawing branch.
        val changedArgs = changed3 and 147 != 146
        if (composer.V(forced, changedArgs)) {
            s0.h8_2.a(null, null, (composer.j(s0.y0_2.a) as s0.x0_2).p, 0L, 0f, 0f, null, e1.k_2.d(1067788498, AgentComposeContent(silent, onBack, edition), composer), composer, 12582912, 123)
        } else {
            composer.Y()
        }
        val t1 = composer.u() ?: return
        // The stored lambda gets the same edition and silent, onBack wrapped as a Function0, and
        // the caller's original changed value.
        t1.d = ComposeLambda(edition, silent, object : t6.Function0<Any?> { override fun invoke(): Any? = onBack() }, changed)
    }

    /**
     * Shows the official USD prices per million tokens for a paid model, one row per price label.
     * A record whose providerType is not paid, or that has no officialUsdPricing, draws nothing
     * and returns after storing its lambda. Each row reads its key from rates and shows "0" when
     * the key is absent or parseUsageNumber returns null. A long-context price from longRates is
     * appended after a slash. Example: rates 3 and longRates 6 give "3 / 6"; rates 3 with no long
     * rate gives "3".
     */
    @JvmStatic
    fun PaidPricingSection(record: JSONObject, composer: w0.r_2, changed: Int) {
        composer.f0(882107510)
        val dirty = changed or (if (composer.h(record)) 4 else 2)
        val forced = dirty and 1
        val changedArgs = (dirty and 3) != 2
        if (composer.V(forced, changedArgs)) {
            val provider: String = jsonString("providerType", "", record)
            if (provider != "paid" || !record.has("officialUsdPricing")) {
                val t1 = composer.u() ?: return
                t1.d = JsonActionRunner(record, changed, 5)
                return
            }
            val pricing = record.optJSONObject(
                "officialUsdPricing")
            val rates =
                pricing?.optJSONObject("rates")
            val longRates =
                pricing?.optJSONObject("longRates")

            s0.n9.b(
                "\u5b98\u65b9 USD\uff08\u6bcf\u767e\u4e07 Token\uff09",
                null,
                0L,
                0L,
                null,
                null,
                0L,
                null,
                0L,
                0,
                false,
                0,
                0,
                (composer.j(s0.aa.a) as s0.z9).h, composer, 6, 0, 131070
            )
            val it = ModelPricing.getPriceLabels(record).iterator()
            while (it.hasNext()) {
                val next = it.next()
                val key = (next as f6.Pair).a as String
                val label = next.b as String
                var priceText = ModelPricing.parseUsageNumber(rates?.opt(key)) ?: "0"
                val longPrice = ModelPricing.parseUsageNumber(longRates?.opt(key))
                if (longPrice != null) {
                    priceText = "$priceText / $longPrice"
                }
                LabelValueRow(
                    label,
                    priceText, composer, 0
                )
            }
        } else {
            composer.Y()
        }
        val t1 = composer.u() ?: return
        t1.d = JsonActionRunner(record, changed, 6)
    }

    /**
     * Draws a text field with a hint, three remembered flags and two effects that react to
     * keyboard and inset changes, plus an extra button under a condition. KeyboardSyncEffect
     * receives enabled, whether a hardware keyboard is present and showing, the focus manager, and
     * the first and third flags. InsetChangeEffect receives the inset value read from the window
     * insets, plus the second and third flags. The button below the field is drawn only while the
     * second flag, passwordVisible, is true, and InsetChangeEffect is the only code here handed
     * that flag.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun EditableTextField(
        text: String,
        onText: (String) -> Unit,
        hint: String,
        enabled: Boolean,
        modifier: i1.r_2,
        composer: w0.r_2, changed: Int
    ) {
        composer.f0(1760531071)
        val dirty = changed or (if (composer.f(text)) 4 else 2) or (if (composer.h(onText)) 32 else 16) or (if (composer.g(enabled)) 2048 else 1024)
        val forced = dirty and 1
        // The mask 9363 covers the lowest bit and the low bit of the five argument slots at 2, 16,
        // 128, 1024 and 8192. Example: text, onText and enabled all reporting their low bits, with
        // the caller's changed already holding 128 and 8192, gives 9362, so composer.V gets false
        // as its second argument.
        val changedArgs = (dirty and 9363) != 9362
        if (!composer.V(forced, changedArgs)) {
            composer.Y()
        } else {
            val focusManager = composer.j(i2.u1_2.p) as i2.r2_2
            var context = composer.j(AndroidCompositionLocals_androidKt.b) as Context
            var configuration = composer.j(AndroidCompositionLocals_androidKt.a) as Configuration
            var density = composer.j(i2.u1_2.h) as e3.c_2
            val insetsHolders: WeakHashMap<*, *> = u.p1_2.v

            val windowInsets = u.c_2.e(composer).c

            var showClearButton = composer.Q()
            val empty = w0.n_2.a

            if (showClearButton === empty) {
                showClearButton = w0.b_2.u(false)
                composer.o0(showClearButton)
            }
            val active = showClearButton as w0.z0_2<Boolean>

            var showPasswordToggle = composer.Q()
            if (showPasswordToggle === empty) {
                showPasswordToggle = w0.b_2.u(false)
                composer.o0(showPasswordToggle)
            }
            val passwordVisible = showPasswordToggle as w0.q2_2<Boolean>

            var hasFocus = composer.Q()
            if (hasFocus === empty) {
                hasFocus = w0.b_2.u(false)
                composer.o0(hasFocus)
            }
            val keyboardShown = hasFocus as w0.z0_2<Boolean>

            // hardware keyboard present and not hidden
            val hasHardKeyboard = configuration.keyboard != 1 && configuration.hardKeyboardHidden == 1
            val insetValue = windowInsets.e().d
            val value = active.value

            val enabledBits = dirty and 7168
            // hasText is true exactly when the enabled check set 2048. Together with the hardware
            // keyboard and focus manager checks, it decides whether a new KeyboardSyncEffect is
            // stored.
            val hasText = enabledBits == 2048
            val updateStateEnabled = composer.g(hasHardKeyboard) or hasText or composer.f(focusManager)
            var y = composer.Q()

            if (updateStateEnabled || y === empty) {
                y = KeyboardSyncEffect(enabled, hasHardKeyboard, focusManager, active, keyboardShown, null)
                composer.o0(y)
            }

            w0.b_2.g(value, enabled, y as Function2<Any?, Any?, Any?>, composer)

            val value1 = keyboardShown.value
            val insetChanged = composer.d(insetValue)
            y = composer.Q()

            if (insetChanged || y === empty) {
                y = InsetChangeEffect(insetValue, passwordVisible, keyboardShown, null, 0)
                composer.o0(y)
            }
            w0.b_2.g(value1, insetValue, y as Function2<Any?, Any?, Any?>, composer)

            val defaults = s0.c9.a
            val containerColor = p1.r_2.f
            val defaultColor = p1.r_2.g
            val textFieldColors = s0.c9.c(composer.j(s0.y0_2.a) as s0.x0_2, composer.j(o0.t1_2.a) as o0.s1_2)
                .a(defaultColor, defaultColor, defaultColor, defaultColor, containerColor, containerColor, defaultColor, defaultColor, defaultColor, defaultColor, null, containerColor, containerColor, defaultColor, defaultColor, defaultColor, defaultColor, defaultColor, defaultColor, defaultColor, defaultColor, defaultColor, defaultColor, defaultColor, defaultColor, defaultColor, defaultColor, defaultColor, defaultColor, defaultColor, defaultColor, defaultColor, defaultColor, defaultColor, defaultColor, defaultColor, defaultColor, defaultColor, defaultColor, defaultColor, defaultColor, defaultColor, defaultColor)
            val fieldModifier = androidx.compose.foundation.layout.d_2.e(modifier, 1.0f)

            y = composer.Q()
            if (y === empty) {
                y = d0.t_2(active, 7)
                composer.o0(y)
            }
            // The last argument packs the onText bits (0x70), the text bits (0xe), the enabled
            // bits and the fixed value 0xc00000.
            s0.h9.a(
                text,
                onText,
                androidx.compose.ui.focus.a_2.b(fieldModifier, y as Function1<Any?, Unit>),
                enabled,
                null,
                e1.k_2.d(-1854707164, TextContent(3, hint), composer),
                null,
                null,
                null,
                5,
                2,
                null,
                textFieldColors,
                composer,
                (dirty and 0x70) or ((dirty and 0xe) or 0xc00000) or enabledBits
            )

            if (passwordVisible.value) {
                composer.e0(2137328804)
                val contextChanged = composer.h(context)
                var y2 = composer.Q()
                if (contextChanged || y2 === empty) {
                    y2 = a0.a_2(8, context)
                    composer.o0(y2)
                }
                s0.o_2.s((y2 as () -> Unit), androidx.compose.foundation.layout.d_2.i(i1.o_2.a, 48, 0.0f, 2), false, null, null, null, contentSlot9, composer, 805306416, 508)
            } else {
                composer.e0(2134593891)
            }
            composer.q(false)
        }
        // The lambda stored at the end captures the original changed value, not dirty.
        val t1 = composer.u() ?: return
        t1.d = EditableTextFieldRecompose(text, onText, hint, enabled, modifier, changed)
    }

// Agent history screen: the header buttons, the run list, the prompt composer and the
// dialogs for the model picker, a new agent, the history and document attachments.
@JvmStatic
@Composable
@OptIn(ExperimentalMaterial3Api::class)
fun NewProviderChat(
    state: MobileState,
    actions: ApiClient,
    autoOpenAgent: JSONObject?,
    assetStore: DocumentStore?,
    isConnected: Boolean,
    voiceInputLauncher: AgentComposerState?,
) {
    // Most per-screen state below is keyed on the agent id, phase and tab. Switching agent or tab
    // therefore starts with the picker, the new-agent and history dialogs and the tools sheet
    // closed, a fresh uploader and, unless one is passed in, a fresh AgentComposerState.
    val uiState = state.historyState
    val optionalActions = actions as? ApiClient
    val sessionId = state.agent?.let { jsonId(it) }
    val runs = uiState.runs
    val scopes = uiState.grantedScopes
    val isRunning = uiState.isRunning
    val isLoading = uiState.isLoading
    val threadId = uiState.threadId
    val latestRun = runs.lastOrNull()

    val modelPickerOpen = remember(sessionId, state.phase, state.tab) { mutableStateOf(false) }
    val composerState = remember(sessionId, state.phase, state.tab) {
        voiceInputLauncher ?: AgentComposerState()
    }
    // modelsLoadedFor holds the key id whose models were last requested. The models list below
    // takes the authorizedModels resource only while this equals the selected key, so models
    // loaded for the previous key are not offered for the new one.
    val modelsLoadedFor = remember { mutableStateOf("") }
    val selectedAuthorization = composerState.authorizationId
    val selectedModel = composerState.modelId
    val showAttachmentDialog = remember { mutableStateOf(false) }
    val promptText = composerState.prompt
    val showAttachmentList = remember { mutableStateOf(false) }
    // Only the first recognised phrase is used. It is appended after a space and the result is
    // trimmed, so an empty prompt plus "hello" gives "hello".
    val voiceLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val spoken = result.data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)?.firstOrNull()
        if (!spoken.isNullOrBlank()) {
            promptText.value = (readText(promptText) + " " + spoken).trim()
        }
    }
    // Set when the phone has no speech recogniser to hand the voice input to.
    val voiceUnavailable = remember { mutableStateOf(false) }
    val showNewAgentDialog = remember(sessionId, state.phase, state.tab) { mutableStateOf(false) }
    val showHistoryDialog = remember(sessionId, state.phase, state.tab) { mutableStateOf(false) }
    val selectedHistoryEntry = remember(sessionId, state.phase, state.tab) {
        mutableStateOf<ConversationSummary?>(null)
    }
    val uploader = remember(sessionId, state.phase, state.tab, assetStore) { AttachmentUploader() }
    // The document launcher's callback is registered once. It reads the uploader, actions, scopes
    // and running flag through these updated-state holders, so it sees the current values rather
    // than those of the first composition.
    val latestUploader = rememberUpdatedState(uploader)
    val latestActions = rememberUpdatedState(optionalActions)
    val latestScopes = rememberUpdatedState(scopes)
    val latestRunning = rememberUpdatedState(isRunning)
    val attachments = remember(uploader) { mutableStateOf<List<JSONObject>>(emptyList()) }
    val attachmentError = remember(uploader) { mutableStateOf<String?>(null) }
    val isUploading = remember(uploader) { mutableStateOf(false) }
    val pendingUri = remember { mutableStateOf<Uri?>(null) }
    val scope = rememberCoroutineScope()
    // The tools sheet (AgentToolsComposable kind 0), opened by the tools button (kind 1) between
    // runs; its document button picks through the attachment launcher.
    val toolsSheetShown = remember(sessionId, state.phase, state.tab) { w0.b_2.u(false) }
    val documentPicker = remember(uploader) { TimedFlag() }
    val pendingPick = remember(uploader) { w0.b_2.u<Any?>(null) }
    // The uploader releases its files from assetStore when it leaves composition or is replaced
    // because a key changed.
    DisposableEffect(uploader) {
        onDispose { uploader.release(assetStore) }
    }
    // A picked document is ignored while a run is in progress. Without the read_document scope,
    // the uri is kept in pendingUri and the attach dialog reopens, offering the grant button.
    // Otherwise the upload runs in the screen's coroutine scope: success appends to the attachment
    // list, a failure puts its message under the composer, and isUploading is cleared in finally
    // either way.
    val attachmentLauncher = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->
        showAttachmentDialog.value = false
        if (uri == null || latestRunning.value) return@rememberLauncherForActivityResult
        // Uploading a document needs the read_document scope; ask again first.
        if ("read_document" !in latestScopes.value) {
            pendingUri.value = uri
            showAttachmentDialog.value = true
            return@rememberLauncherForActivityResult
        }
        scope.launch {
            isUploading.value = true
            attachmentError.value = null
            try {
                val uploaded = latestUploader.value.upload(uri, assetStore, latestActions.value)
                attachments.value = attachments.value + uploaded
            } catch (e: Exception) {
                attachmentError.value = e.message
            } finally {
                isUploading.value = false
            }
        }
    }

    val authorized = state.resource("authorized")
    val authorizedError = authorized.error
    val authorizedSelection = state.resource("authorizedSelection")
    val defaultAuthorizedKey = state.resource("defaultAuthorizedKey")
    // Candidate keys are the selection and default-key entries matching the selected id first,
    // then all authorized keys. distinctBy keeps the first copy of each id, so the selected entry
    // wins over the general list's copy. Paused, expired and revoked keys are then removed.
    val authorizations = (
        authorizedSelection.items.filter { jsonId(it) == readTitle(selectedAuthorization) } +
            defaultAuthorizedKey.items.filter { jsonId(it) == readTitle(selectedAuthorization) } +
            authorized.items
        )
        .distinctBy { jsonId(it) }
        .filter {
            !it.optBoolean("paused") && !it.optBoolean("expired") &&
                (!it.has("revoked_at") || it.isNull("revoked_at"))
        }

    // Every change of key or model is saved at once. Loading a key's models is keyed on the key
    // alone, so changing only the model does not reload them.
    LaunchedEffect(readTitle(selectedAuthorization), selectedModel.value) {
        actions.saveSelection(readTitle(selectedAuthorization), selectedModel.value)
    }
    LaunchedEffect(readTitle(selectedAuthorization)) {
        val authorizationId = readTitle(selectedAuthorization)
        actions.loadAuthorizedModels(authorizationId)
        modelsLoadedFor.value = authorizationId
    }

    // The charity key is only used when exactly one usable one is offered.
    val charityAuthorization = defaultAuthorizedKey
        .takeIf { !it.isLoading && it.error == null }
        ?.items
        ?.singleOrNull {
            !jsonId(it).isNullOrBlank() && jsonString("systemKind", "", it) == "charity" &&
                !it.optBoolean("paused") && !it.optBoolean("expired") &&
                !(it.has("revoked_at") && !it.isNull("revoked_at"))
        }
    // charityApplied stores the charity key id once it has been applied. The two effects below
    // therefore select that key and its first default model only once per screen key, and a choice
    // the user makes later is not overridden.
    val charityApplied = remember(sessionId, state.phase, state.tab) { mutableStateOf("") }
    val defaultAuthorizedModels = state.resource("defaultAuthorizedModels")

    // The charity key is applied only to an empty conversation: no run yet, nothing loading, no
    // agent to auto-open and the picker closed. It selects the key and asks for its default
    // models.
    LaunchedEffect(charityAuthorization?.let { jsonId(it) }, threadId, isLoading) {
        val charityId = charityAuthorization?.let { jsonId(it) } ?: return@LaunchedEffect
        if (uiState.isLoading || latestRun != null || autoOpenAgent != null || modelPickerOpen.value) {
            return@LaunchedEffect
        }
        if (charityApplied.value == charityId) return@LaunchedEffect
        selectedAuthorization.value = charityId
        actions.loadDefaultModels(charityId)
        charityApplied.value = charityId
    }
    // Once those default models have loaded for the applied charity key, the first one becomes the
    // model, but only if the charity key is still selected and no model was chosen in the
    // meantime.
    LaunchedEffect(
        defaultAuthorizedModels.data,
        defaultAuthorizedModels.isLoading,
        charityAuthorization?.let { jsonId(it) },
        threadId,
    ) {
        val charity = charityAuthorization ?: return@LaunchedEffect
        if (uiState.isLoading || latestRun != null || autoOpenAgent != null || modelPickerOpen.value) {
            return@LaunchedEffect
        }
        if (defaultAuthorizedModels.isLoading || charityApplied.value != jsonId(charity)) return@LaunchedEffect
        if (readTitle(selectedAuthorization) != jsonId(charity) || selectedModel.value.isNotBlank()) {
            return@LaunchedEffect
        }
        defaultAuthorizedModels.items.firstOrNull()?.let { selectedModel.value = jsonId(it) }
    }

    val selectedAuthorizationJson = authorizations.firstOrNull { jsonId(it) == readTitle(selectedAuthorization) }
    val models = (
        if (readKey(modelsLoadedFor) == readTitle(selectedAuthorization)) {
            state.resource("authorizedModels")
        } else {
            RemoteData(null, true, null, false, null)
        }
        ).items
        .plus(filterApprovedLlms(selectedAuthorizationJson))
        .distinctBy { jsonId(it) }
        .filter { isSelectableModel(it) }
    val selectedModelJson = models.firstOrNull { jsonId(it) == selectedModel.value }
    // A conversation stays tied to the key and model of its latest run. Choosing another pair, or
    // a latest run that has not completed, disables sending and adds the reload row to the list
    // instead.
    val selectionChanged = latestRun != null &&
        (latestRun.keyId != readTitle(selectedAuthorization) || latestRun.modelId != selectedModel.value)
    val runInProgress = latestRun != null && latestRun.status != AgentRunStatus.Completed
    val keyboard = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current
    // Sending also needs a ready, idle state; a loaded authorized list with no error; a selected
    // key and model that both resolve to objects; a non-blank prompt; no upload in progress; and
    // the read_document scope whenever attachments are present.
    val canSend = state.isReady && optionalActions != null && !isRunning && !isLoading && !state.isBusy &&
        !authorized.isLoading && authorizedError == null && selectedAuthorizationJson != null &&
        selectedModelJson != null && !readText(promptText).isBlank() && !selectionChanged && !runInProgress &&
        !isUploading.value && (readList(attachments).isEmpty() || scopes.contains("read_document"))

    LaunchedEffect(sessionId, state.phase, state.tab) {
        if (!defaultAuthorizedKey.isLoading && defaultAuthorizedKey.data == null) {
            actions.loadDefaultAuthorizedKey(state)
        }
    }
    // A new thread id clears the attachments, prompt and picker. When the thread already has a run
    // and loading has finished, the key and model are restored from that run so the next send
    // matches it.
    LaunchedEffect(threadId) {
        uploader.release(assetStore)
        attachments.value = emptyList()
        attachmentError.value = null
        promptText.value = ""
        modelPickerOpen.value = false
        if (!uiState.isLoading && latestRun != null) {
            selectedAuthorization.value = latestRun.keyId
            selectedModel.value = latestRun.modelId
        }
    }
    // An agent handed in to open is used as the model id, and the picker opens on it; the effect
    // reruns only when that agent's id changes.
    LaunchedEffect(autoOpenAgent?.let { jsonId(it) }) {
        val agent = autoOpenAgent ?: return@LaunchedEffect
        selectedModel.value = jsonId(agent)
        modelPickerOpen.value = true
    }
    // When the selected key is not among the usable keys, the first usable key is chosen (or the
    // empty string when none is left) and the model is cleared. This waits until keys and history
    // have loaded, and it leaves alone a thread with runs, an agent being auto-opened and an open
    // picker.
    LaunchedEffect(threadId, isLoading, authorized.data, authorized.isLoading, authorizedError) {
        if (authorized.isLoading || uiState.isLoading || latestRun != null || autoOpenAgent != null) {
            return@LaunchedEffect
        }
        if (modelPickerOpen.value) return@LaunchedEffect
        if (authorizations.none { jsonId(it) == readTitle(selectedAuthorization) }) {
            selectedAuthorization.value = authorizations.firstOrNull()?.let { jsonId(it) } ?: ""
            selectedModel.value = ""
        }
    }
    // An outside submit request, composerState.submitRequest, is passed to syncComposer together
    // with the resolved key and model objects. Nothing happens until both resolve and loading has
    // finished.
    LaunchedEffect(composerState.submitRequest, canSend, readTitle(selectedAuthorization), selectedModel.value, isLoading) {
        if (composerState.submitRequest == null || optionalActions == null || uiState.isLoading) return@LaunchedEffect
        if (selectedAuthorizationJson == null || selectedModelJson == null) return@LaunchedEffect
        optionalActions.syncComposer(state, selectedAuthorizationJson, selectedModelJson, selectedModel.value)
    }

    // The composer bar is one lambda used in two places: as the last list item when isConnected is
    // false, and inside a rounded floating Surface above the keyboard when it is true.
    val composerBar = @Composable {
        Column(Modifier.fillMaxWidth().padding(12.dp)) {
            attachmentError.value?.let { Text(it, color = MaterialTheme.colorScheme.error) }
            if (voiceUnavailable.value) {
                Text("当前手机没有可用的语音输入服务", style = MaterialTheme.typography.bodySmall)
            }
            if (readList(attachments).isNotEmpty()) {
                TextButton(onClick = { showAttachmentList.value = !showAttachmentList.value }) {
                    Text(readList(attachments).size.toString())
                }
                if (showAttachmentList.value) {
                    attachments.value.forEach { Text(jsonString("name", "", it)) }
                }
            }
            AgentToolsComposable(uiState, documentPicker, assetStore, w0.z0_2.of(isUploading), pendingPick, actions, toolsSheetShown, toolsSheetShown).d(w0.r_2.of(currentComposer), 0)
            OutlinedTextField(
                value = readText(promptText),
                onValueChange = { promptText.value = it },
                modifier = Modifier.fillMaxWidth().testTag("agent-input"),
                enabled = state.isReady && !uiState.isRunning,
            )
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                IconButton(
                    onClick = { showAttachmentDialog.value = true },
                    enabled = !isUploading.value && assetStore != null,
                    modifier = Modifier.testTag("agent-attach"),
                ) { Icon(Icons.Default.Add, contentDescription = null) }
                IconButton(
                    onClick = {
                        val speech = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
                            .putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
                        voiceUnavailable.value = try {
                            // When no activity can handle speech recognition, launch throws
                            // ActivityNotFoundException and the bar shows a notice instead; a
                            // later successful launch hides it again.
                            voiceLauncher.launch(speech)
                            false
                        } catch (e: ActivityNotFoundException) {
                            true
                        }
                    },
                    modifier = Modifier.testTag("agent-voice"),
                ) {
                    Icon(Icons.Default.Create, contentDescription = null)
                }
                TextButton(onClick = { modelPickerOpen.value = true }, modifier = Modifier.weight(1f)) {
                    Text(
                        selectedModelJson?.let { jsonString("name", "", it) } ?: selectedModel.value,
                        maxLines = 1,
                    )
                }
                // While a reply streams in, it can be stopped.
                if (uiState.isRunning) {
                    IconButton(onClick = { optionalActions?.stopReply() }, modifier = Modifier.testTag("agent-stop")) {
                        Icon(Icons.Default.Close, contentDescription = "停止")
                    }
                }
                // Send hides the keyboard and clears focus, hands the current key, model, prompt
                // and attachments to send, then clears the prompt and the attachment list right
                // away without waiting for the request.
                IconButton(
                    onClick = {
                        keyboard?.hide()
                        focusManager.clearFocus()
                        optionalActions?.send(
                            state,
                            readTitle(selectedAuthorization),
                            selectedModel.value,
                            readText(promptText),
                            attachments.value,
                        )
                        promptText.value = ""
                        attachments.value = emptyList()
                    },
                    enabled = canSend,
                    modifier = Modifier.testTag("agent-send"),
                ) { Icon(Icons.Default.Send, contentDescription = null) }
            }
        }
    }

    val listState = rememberLazyListState()
    val scrollScope = rememberCoroutineScope()
    // nearTop is derived from the list state, so it only notifies when the comparison's result
    // changes. A new latest run or a change in run count scrolls to the top only when the list was
    // already within its first two items, which leaves a user who scrolled away where they are.
    val nearTop = remember { derivedStateOf { listState.firstVisibleItemIndex <= 1 } }
    val latestRunId = runs.lastOrNull()?.id
    LaunchedEffect(latestRunId, runs.size) {
        if (nearTop.value) listState.animateScrollToItem(0)
    }

    Column(Modifier.fillMaxSize()) {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            // Opens the agent list (NewProviderPage), to choose an agent of a paired computer.
            TextButton(onClick = { actions.syncManager.showSessionList() }, modifier = Modifier.testTag("agent-list")) {
                Text("智能体")
            }
            TextButton(
                onClick = {
                    optionalActions?.loadHistory()
                    showHistoryDialog.value = true
                },
                modifier = Modifier.weight(1f).heightIn(min = 48.dp).testTag("agent-history"),
            ) {
                Text(uiState.threadTitle, maxLines = 1)
            }
            IconButton(onClick = { actions.refresh() }) {
                Icon(Icons.Default.Refresh, contentDescription = null)
            }
            IconButton(
                onClick = { showNewAgentDialog.value = true },
                modifier = Modifier.testTag("agent-new"),
                enabled = !isRunning,
            ) {
                Icon(Icons.Default.Add, contentDescription = null)
            }
        }
        HorizontalDivider()
        Box(Modifier.weight(1f)) {
            LazyColumn(
                modifier = Modifier.fillMaxSize().testTag("screen-agent"),
                state = listState,
                contentPadding = PaddingValues(16.dp),
                verticalArrangement = Arrangement.spacedBy(24.dp),
            ) {
                authorized.error?.let { error ->
                    item { Text(error, color = MaterialTheme.colorScheme.error) }
                }
                if (selectedAuthorizationJson == null || selectedModelJson == null) {
                    item {
                        TextButton(onClick = { modelPickerOpen.value = true }) {
                            Text(selectedAuthorizationJson?.let { jsonString("name", "", it) } ?: "")
                        }
                    }
                }
                items(uiState.runs) { run -> showAgentResponse(run, w0.r_2.of(currentComposer), 0) }
                if (runInProgress || selectionChanged) {
                    item {
                        TextButton(onClick = { optionalActions?.loadHistory() }, enabled = !isRunning) {
                            Text("重新加载")
                        }
                    }
                }
                if (!isConnected) {
                    item { composerBar() }
                }
                if (showAttachmentDialog.value) {
                    item { Text(uiState.threadTitle) }
                }
            }
            // The back-to-top button appears only while the list can scroll backward.
            if (listState.canScrollBackward) {
                FilledTonalIconButton(
                    onClick = { scrollScope.launch { listState.animateScrollToItem(0) } },
                    modifier = Modifier.align(Alignment.BottomEnd).padding(12.dp),
                ) {
                    Icon(Icons.Default.KeyboardArrowUp, contentDescription = null)
                }
            }
        }
        if (isConnected) {
            Surface(
                modifier = Modifier.padding(12.dp).imePadding(),
                shape = RoundedCornerShape(28.dp),
                shadowElevation = 6.dp,
            ) {
                composerBar()
            }
        }
    }

    // The tools sheet receives the document launcher wrapped in ResultLauncher, so a document
    // picked from the sheet goes through the same scope and upload checks as one from the attach
    // dialog.
    if (toolsSheetShown.value) {
        ModalBottomSheet(onDismissRequest = { toolsSheetShown.value = false }, modifier = Modifier.testTag("agent-tools-sheet")) {
            AgentToolsComposable(state, actions, assetStore, uiState, documentPicker, payment.ui.ResultLauncher(attachmentLauncher), w0.z0_2.of(isUploading), pendingPick).d(w0.r_2.of(currentComposer), 0)
        }
    }
    // Choosing in the picker writes both the key and the model and closes it; dismissing only
    // closes it.
    if (modelPickerOpen.value) {
        showModelPicker(
            state,
            actions,
            readTitle(selectedAuthorization),
            selectedModel.value,
            onSelect = { modelPickerOpen.value = false },
            onChange = { authorizationId: String, modelId: String ->
                selectedAuthorization.value = authorizationId
                selectedModel.value = modelId
                modelPickerOpen.value = false
            },
        )
    }
    // Starting a new agent resets the thread through startNewThread and clears the local
    // attachments, error and prompt. The button is disabled while a run is in progress.
    if (isExpanded(showNewAgentDialog)) {
        AlertDialog(
            onDismissRequest = { showNewAgentDialog.value = false },
            confirmButton = {
                TextButton(
                    onClick = {
                        optionalActions?.startNewThread()
                        uploader.release(assetStore)
                        attachments.value = emptyList()
                        attachmentError.value = null
                        promptText.value = ""
                        showNewAgentDialog.value = false
                    },
                    enabled = !uiState.isRunning,
                ) { Text("Start") }
            },
            dismissButton = {
                TextButton(onClick = { showNewAgentDialog.value = false }) { Text("Cancel") }
            },
            title = { Text("New agent") },
            text = { Text(uiState.threadTitle) },
        )
    }
    // The history list hides while an entry is being confirmed. showHistoryDialog stays true, so
    // the list comes back both after Cancel and after Open, since each clears only the selected
    // entry.
    if (isConfirmEnabled(showHistoryDialog) && selectedHistoryEntry.value == null) {
        AlertDialog(
            onDismissRequest = { showHistoryDialog.value = false },
            confirmButton = {
                TextButton(onClick = { showHistoryDialog.value = false }) { Text("Close") }
            },
            title = { Text("History") },
            text = {
                Column {
                    uiState.historyEntries.forEach { entry ->
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            TextButton(
                                onClick = { selectedHistoryEntry.value = entry },
                                enabled = optionalActions != null && !uiState.isRunning,
                                modifier = Modifier.weight(1f),
                            ) { Text(entry.title) }
                            // A saved conversation can be deleted from this device.
                            TextButton(
                                onClick = { optionalActions?.deleteHistory(entry.id) },
                                enabled = optionalActions != null && !uiState.isRunning && !uiState.isLoading,
                            ) { Text("删除") }
                        }
                    }
                }
            },
        )
    }
    val historyEntry = selectedHistoryEntry.value
    if (historyEntry != null) {
        AlertDialog(
            onDismissRequest = { selectedHistoryEntry.value = null },
            confirmButton = {
                TextButton(
                    onClick = {
                        optionalActions?.openHistory(historyEntry)
                        selectedHistoryEntry.value = null
                    },
                    enabled = !uiState.isRunning,
                ) { Text("Open") }
            },
            dismissButton = {
                TextButton(onClick = { selectedHistoryEntry.value = null }) { Text("Cancel") }
            },
            title = { Text("Conversation") },
            text = { Text(historyEntry.title) },
        )
    }
    // Choose file clears any pending uri and opens the system picker for every MIME type. The
    // grant button appears only while read_document is missing.
    if (isOpen(showAttachmentDialog)) {
        AlertDialog(
            onDismissRequest = { showAttachmentDialog.value = false },
            confirmButton = {
                TextButton(onClick = { showAttachmentDialog.value = false }) { Text("Close") }
            },
            title = { Text("Attach document") },
            text = {
                Column {
                    if ("read_document" !in uiState.grantedScopes) {
                        TextButton(onClick = { optionalActions?.requestScope(state, "read_document") }) {
                            Text("Grant access")
                        }
                    }
                    TextButton(
                        onClick = {
                            pendingUri.value = null
                            attachmentLauncher.launch(arrayOf("*/*"))
                        },
                        enabled = !isUploading.value && assetStore != null,
                    ) { Text("Choose file") }
                }
            },
        )
    }
}

/**
 * Counts timeMillis up by one, calls closeAll on the registry when one is given, then resets the
 * key state and sets the model to null.
 */
@JvmStatic
fun resetPicker(currentKey: TimedFlag, session: ClosableRegistry?, keyState: w0.z0_2<Any?>, modelState: w0.z0_2<String?>) {
    currentKey.timeMillis++
    session?.closeAll()
    keyState.value = g6.q_2.a
    modelState.value = null
}
/**
 * Each of these helpers reads or writes a single state's value and nothing else.
 */
@JvmStatic
fun isOpen(state: w0.z0_2<Boolean>): Boolean = state.value
@JvmStatic
fun readText(state: w0.i1_2<String>): String = state.value
@JvmStatic
fun setFlag(state: w0.z0_2<Boolean>, value: Boolean) { state.value = value }
@JvmStatic
fun isExpanded(state: w0.z0_2<Boolean>): Boolean = state.value
@JvmStatic
fun isConfirmEnabled(state: w0.z0_2<Boolean>): Boolean = state.value
@JvmStatic
fun readList(state: w0.z0_2<out List<*>>): List<*> = state.value
@JvmStatic
fun readKey(state: w0.z0_2<String>): String = state.value
@JvmStatic
fun readTitle(state: w0.i1_2<String>): String = state.value
// Dialog for choosing an access key and one of its models.

@JvmStatic
@Suppress("UNCHECKED_CAST")
fun showModelPicker(state: MobileState, actions: ApiClient, initialKey: String, initialModel: String, initiallyExpanded: Boolean, onDismiss: () -> Unit, onConfirm: (String, String) -> Unit, composer: w0.r_2, changed: Int, defaults: Int) {
    // Opens a dialog for choosing a key and then one of its models, starting from initialKey and
    // initialModel. Bit 16 of defaults forces initiallyExpanded to true, which is how the
    // six-argument overload calls it. The remembered key, model and selection states take the
    // initial values only the first time, so later changes to initialKey or initialModel do not
    // move an open picker.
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
    // 599187 keeps the lowest bit and the low bit of all seven argument pairs. When every argument
    // reports its low bit, the masked value is 599186, and the first argument alone decides the
    // branch.
    if (composer.V(initial and 1, initial and 599187 != 599186)) {
        initialExpanded = if (defaults and 16 != 0) true else initiallyExpanded
        var keyHolder = composer.Q()
        if (keyHolder === w0.n_2.a) { keyHolder = w0.b_2.u(initialKey); composer.o0(keyHolder) }
        val keyState = keyHolder as w0.z0_2<String>
        var modelHolder = composer.Q()
        if (modelHolder === w0.n_2.a) { modelHolder = w0.b_2.u(initialModel); composer.o0(modelHolder) }
        val modelState = modelHolder as w0.z0_2<String>
        var selectedHolder = composer.Q()
        if (selectedHolder === w0.n_2.a) { selectedHolder = w0.b_2.u(null); composer.o0(selectedHolder) }
        val selected = selectedHolder as w0.z0_2<JSONObject?>
        // previousKey starts empty, so the picker's models resource is ignored until previousKey
        // equals the selected key. PersistStateCoroutine is handed previousKey and is rebuilt when
        // actions changes.
        var previousKeyHolder = composer.Q()
        if (previousKeyHolder === w0.n_2.a) { previousKeyHolder = w0.b_2.u(""); composer.o0(previousKeyHolder) }
        val previousKey = previousKeyHolder as w0.z0_2<String>
        val keysContent = state.getResource("pickerKeys")
        val selectedContent = state.getResource("pickerSelection")
        // Models are only shown once they were loaded for the current key
        val modelsContent = if (previousKey.value == keyState.value) state.getResource("pickerModels") else RemoteData(null, true, null, false, null)
        val keyValue = keyState.value
        val actionsChanged = (dirty and 112 == 32) || (dirty and 64 != 0 && composer.h(actions))
        var keyAction = composer.Q()
        if (actionsChanged || keyAction === w0.n_2.a) { keyAction = PersistStateCoroutine(actions, keyState, modelState, previousKey, null, 2); composer.o0(keyAction) }
        w0.b_2.h(keyValue, keyAction as (Any?, Any?) -> Any?, composer)
        val keys = keysContent.value.byPath(); val assets = selectedContent.value.byPath()
        val selectedAccount = assets.filter { getId(it) == keyState.value }
        // Each key once, without paused, expired or revoked ones
        val availableSessions = (keys + selectedAccount).distinctBy { getId(it) }.filter { !it.optBoolean("paused") && !it.optBoolean("expired") && (!it.has("revoked_at") || it.isNull("revoked_at")) }
        // The selected object wins only when it belongs to the current key. Otherwise the key
        // object is looked up among the available keys, and it is null when that key was filtered
        // out.
        val choice = selected.value?.takeIf { getId(it) == keyState.value } ?: availableSessions.firstOrNull { getId(it) == keyState.value }
        // The model list joins the loaded models with the chosen key's own approved LLMs, removes
        // repeated ids, and keeps those that ModelPricing.isApprovedLlm accepts.
        val modelOptions = (modelsContent.value.byPath() + filterApprovedLlms(choice)).distinctBy { getId(it) }.filter { ModelPricing.isApprovedLlm(it) }
        // The dismiss bits move into the first slot of the packed flags: onDismiss's 131072 or
        // 65536, shifted right by 15, becomes 4 or 2, then is masked with 14.
        s0.o_2.a(onDismiss, e1.k_2.d(-1895242405, ProductSearchContent(onConfirm, initialExpanded, choice, modelOptions, modelsContent, keyState, modelState), composer), null, e1.k_2.d(433738137, IconSlotLambda(onDismiss, 0), composer), agentRowContent, e1.k_2.d(1779725302, ChatScreenLambda2(state, actions, choice, ArrayList(modelOptions), modelsContent, keysContent, keyState, selected, modelState), composer), null, 0L, 0L, 0L, 0L, 0.0f, null, composer, ((dirty shr 15) and 14) or 1772592, 0, 16276)
    } else {
        composer.Y()
        initialExpanded = initiallyExpanded
    }
    // When the drawing branch is not taken, the caller's initiallyExpanded is kept, so the stored
    // lambda repeats the call with the same arguments and defaults.
    composer.u()?.d = actionRowContent(state, actions, initialKey, initialModel, initialExpanded, onDismiss, onConfirm, changed, defaults)
}
/**
 * Draws one conversation turn: the prompt in a rounded bubble; a row with its copy button and the
 * local HH:mm time; a status line while the run is unfinished; and the response as rendered text
 * with its own copy button. The prompt shown and copied is cut before a fixed appended note, so
 * that note reaches neither the bubble nor the clipboard. The response block is skipped while the
 * response is empty.
 */
@JvmStatic
fun showAgentResponse(record: ConversationTurn, composer: w0.r_2, changed: Int) {
    composer.f0(1280025297)
    val dirty = changed or if (composer.h(record)) 4 else 2
    if (composer.V(dirty and 1, dirty and 3 != 2)) {
        val mainView = record.prompt; val tracking = record.status; val content = record.response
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
        // createdAt is read as epoch milliseconds and shown in the device's zone. Example: 0 shows
        // 08:00 on a device set to UTC+8.
        val time = Instant.ofEpochMilli(record.createdAt).atZone(ZoneId.systemDefault()).format(DateTimeFormatter.ofPattern("HH:mm"))
        val timeStyle = (composer.j(s0.aa.a) as s0.z9).o
        s0.n9.b(time, null, (composer.j(s0.y0_2.a) as s0.x0_2).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, timeStyle, composer, 0, 0, 131066)
        composer.q(true)
        // Completed and Stopped runs show no status line. Otherwise the last tool still in a
        // requested, running, started or executing state names what is happening: web search,
        // webpage reading, document reading and account usage each have their own text, and any
        // other tool gets a generic one. With no such tool, Failed and Interrupted get their own
        // messages, and every other status shows the thinking text.
        if (tracking !in arrayOf(AgentRunStatus.Completed, AgentRunStatus.Stopped)) {
            composer.e0(-576292356)
            val inProgressName = record.tools.filterIsInstance<ConversationTool>().lastOrNull {
                it.status in setOf(
                    "requested",
                    "running",
                    "started",
                    "executing"
                )
            }?.name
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
        // The response's test tag includes the run id, so each turn's text can be found on its
        // own.
        if (content.isNotEmpty()) {
            composer.e0(-575529539); RenderText(content, androidx.compose.ui.platform.a_2.a(modifier, "agent-response-" + record.id), composer, 0, 0); showTextBlock(content, composer, 0)
        } else composer.e0(-601425017)
        composer.q(false)
        composer.q(true)
    } else composer.Y()
    composer.u()?.d = app.ui.compose.ComposeLambda(changed, 6, record)
}
/**
 * A copy button for a block of text. Its click action is an ActionTask over the clipboard manager
 * and the text, rebuilt when either changes, so the button copies the text of the current
 * composition.
 */
@JvmStatic
fun showTextBlock(text: String, composer: w0.r_2, changed: Int) {
    composer.f0(553784389)
    val dirty = changed or if (composer.f(text)) 4 else 2
    if (composer.V(dirty and 1, dirty and 3 != 2)) {
        val clipboardManager = composer.j(i2.u1_2.e) as i2.q1_2
        val keyValue = composer.h(clipboardManager) or (dirty and 14 == 4)
        var keyAction = composer.Q()
        if (keyValue || keyAction === w0.n_2.a) { keyAction = ActionTask(5, clipboardManager, text); composer.o0(keyAction) }
        @Suppress("UNCHECKED_CAST")
        s0.o_2.i(keyAction as () -> Unit, null, false, null, null, slotLambda25, composer, 1572864, 62)
    } else composer.Y()
    composer.u()?.d = TextContent(changed, 1, text)
}

    // --- members the other files call
    // Field labels and hints.
    @JvmField val nameLabel: e1.e_2 = textSlot("显示名称")
    @JvmField val multiplierLabel: e1.e_2 = textSlot("卡片倍率")
    @JvmField val multiplierHint: e1.e_2 = textSlot("0.01 至 99999999.99，最多两位小数")
    @JvmField val endpointLabel: e1.e_2 = textSlot("API 基础地址")
    @JvmField val modelLabel: e1.e_2 = textSlot("模型 ID")
    @JvmField val apiKeyLabel: e1.e_2 = textSlot("新的上游 API 密钥")
    @JvmField val apiKeyHint: e1.e_2 = textSlot("只在提交时发送，保存后不会回显")
    @JvmField val keyLabel: e1.e_2 = textSlot("密钥名称")
    @JvmField val customExpiryLabel: e1.e_2 = textSlot("到期时间")
    @JvmField val customExpiryHint: e1.e_2 = textSlot("格式 yyyy-MM-dd HH:mm，须晚于当前时间")
    @JvmField val pointsLimitLabel: e1.e_2 = textSlot("积分上限（可选）")
    @JvmField val replyLabel: e1.e_2 = textSlot("补充内容")

    // Button labels.
    @JvmField val createKeyContent: e1.e_2 = buttonSlot("创建密钥")
    @JvmField val usageButtonContent: e1.e_2 = buttonSlot("查看用量")
    @JvmField val editLabel: e1.e_2 = buttonSlot("编辑")
    @JvmField val limitsLabel: e1.e_2 = buttonSlot("限额")
    @JvmField val sharingLabel: e1.e_2 = buttonSlot("共享")
    @JvmField val checkContent: e1.e_2 = buttonSlot("运行协议检查")
    @JvmField val stopContent: e1.e_2 = buttonSlot("停止等待")
    @JvmField val reconcileContent: e1.e_2 = buttonSlot("重新核对详情")
    @JvmField val refreshDetailButtonContent: e1.e_2 = buttonSlot("刷新详情")
    @JvmField val removeButtonContent: e1.e_2 = buttonSlot("移除")
    @JvmField val retryButtonContent: e1.e_2 = buttonSlot("重试")
    @JvmField val sendReplyContent: e1.e_2 = buttonSlot("刷新工单")
    @JvmField val loadMoreButtonContent: e1.e_2 = buttonSlot("加载更多")
    @JvmField val sessionActionButtonContent: e1.e_2 = buttonSlot("使用默认模型")
    @JvmField val queryOrderButtonContent: e1.e_2 = buttonSlot("查询原订单")
    @JvmField val retryOrderButtonContent: e1.e_2 = buttonSlot("重试原订单")

    // The key dialog's group menu (SessionPanelLambda kind 2): its entry for choosing models
    // directly, under the label the dialog's field shows for it.
    @JvmField val slotLambda27: e1.e_2 = textSlot("\u76f4\u63a5\u9009\u62e9\u6a21\u578b")

    // The agent tab's new conversation button and the remote new-session page (SessionPanelLambda
    // kind 3 and its default kind).
    @JvmField val newSessionButtonContent: e1.e_2 = buttonSlot("新对话")
    @JvmField val directoryFieldLabel: e1.e_2 = textSlot("项目目录")
    @JvmField val directoryFieldHint: e1.e_2 = textSlot("电脑上的项目目录，如 ~/projects/demo")
    @JvmField val createButtonContent: e1.e_2 = buttonSlot("新建会话")

    /**
     * A dialog confirming one change on the platform (the MutationDialog of the key, group and
     * model screens): see ActionDialogView.
     */
    @JvmStatic
    @Composable
    @androidx.compose.runtime.NonSkippableComposable
    fun ActionDialog(
        title: String,
        state: MobileState,
        onDismiss: () -> Unit,
        confirmEnabled: Boolean,
        onConfirm: () -> Unit,
        onSuccess: (() -> Unit)? = null,
        secure: Boolean = false,
        canConfirm: (() -> Any?)? = null,
        content: @Composable androidx.compose.foundation.layout.ColumnScope.() -> Unit,
    ) = ActionDialogView(title, state, onDismiss, confirmEnabled, onConfirm, onSuccess, secure, canConfirm, content)

    /** The model groups route. */
    @JvmStatic
    @Composable
    @androidx.compose.runtime.NonSkippableComposable
    fun showGroupsScreen(state: MobileState, actions: ApiClient, onBack: () -> Unit) = GroupsScreenView(state, actions, onBack)

    /**
     * The app's filled button (ClickableSurface) in the compiled form the screens call: defaults
     * bit 1 leaves the modifier, bit 2 the enabled flag (on) and bit 3 the colours to their defaults.
     */
    @JvmStatic
    fun ClickableSurface(onClick: Any?, modifier: Any?, enabled: Boolean, colors: Any?, content: Any?, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) =
        NumberFormatUtil.ActionButton(onClick, if (defaults and 2 != 0) null else modifier, enabled || defaults and 4 != 0, colors, content, w0.r_2.of(composer), changed, defaults)

    /** The prompt panel's frame: its preset chips, text field and submit button, one under another. */
    @Composable
    fun ModelLimitsDialog(content: @Composable androidx.compose.foundation.layout.ColumnScope.() -> Unit) {
        // The 8 dp spacing here is the gap between ControllerPanel's chips, its field and its
        // submit button.
        Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp), content = content)
    }

    // ModelPricing lists its prices as Java pairs (f6.Pair); the pricing sections read them the way
    // Kotlin reads a Pair.
    private val Any?.second: String?
        get() = (this as f6.Pair).b as String?

    private operator fun Any?.component1(): String = (this as f6.Pair).a as String

    private operator fun Any?.component2(): String = (this as f6.Pair).b as String

    /**
     * Pairs from ModelPricing become a map from price key to rate, and the rate may be null. As
     * with associate, a later duplicate key replaces the earlier one.
     */
    private fun List<*>.toMap(): Map<String, String?> = associate { (it as f6.Pair).a as String to it.b as String? }

    private fun readString(key: String, fallback: String, json: JSONObject?): String = jsonString(key, fallback, json)

    /** A composable lambda as the slot holders take it (a function of composer and flags). */
    private fun slot(content: @Composable () -> Unit): Any = content

    /** The secret sheet's title. */
    @JvmField
    val secretDialogTitle: e_2 = e_2(slot { Text("API 密钥") }, false, 1730118461)

    /** The copy button's icon of a text block. */
    @JvmField
    val slotLambda25: e_2 = e_2(slot { Icon(Icons.Filled.ContentCopy, contentDescription = "复制") }, false, -1226270573)

    /** showModelPicker's restart lambda: the picker again with the arguments it was called with. */
    @JvmStatic
    fun actionRowContent(
        state: MobileState,
        actions: ApiClient,
        initialKey: String,
        initialModel: String,
        initiallyExpanded: Boolean,
        onDismiss: () -> Unit,
        onConfirm: (String, String) -> Unit,
        changed: Int,
        defaults: Int,
    ): (Any?, Any?) -> Any? = { composer, _ ->
        showModelPicker(state, actions, initialKey, initialModel, initiallyExpanded, onDismiss, onConfirm, composer as w0.r_2, w0.b_2.B(changed or 1), defaults)
        Unit
    }

    /** The key and model picker as the chat screen opens it: closed by onSelect, a choice to onChange. */
    @JvmStatic
    @Composable
    fun showModelPicker(
        state: MobileState,
        actions: ApiClient,
        initialKey: String,
        initialModel: String,
        onSelect: () -> Unit,
        onChange: (String, String) -> Unit,
    ) {
        // Passes 16 as defaults, so the dialog opens expanded, and 0 as changed.
        showModelPicker(state, actions, initialKey, initialModel, true, onSelect, onChange, w0.r_2.of(currentComposer), 0, 16)
    }
    /**
     * The Agent tab with the on-device agent chosen and the agent list open over it
     * (ProviderStatus.enabled): the agents (ComposeLambda kind 7), a row choosing its agent.
     */
    @JvmStatic
    @Composable
    fun NewProviderPage(state: MobileState, actions: ApiClient) {
        // The agent list follows syncManager's state flow through collectAsState, so a change
        // there recomposes this page and rebuilds the list block with the new value.
        val remote by actions.syncManager.stateAccessor.collectAsState()
        val list = e1.k_2.d(-983627315, lambdas.ComposeLambda(7, remote, actions.syncManager), currentComposer)
        Column(
            Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp).testTag("screen-agent-list"),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) { t6.Invoke.of3(list, u.u_2.of(this), currentComposer, 0) }
    }
    /** The free-text answer field of an approval card's question without options. */
    @JvmField val answerFieldLabel: e1.e_2 = textSlot("回答")
    /** A points amount as the store shows it (a price or a reward): grouped, no trailing zeros. */
    @JvmStatic
    fun formatPoints(value: String): String = formatNumber(value)

    /** A points total on the points trend chart's axis (see formatAmount). */
    @JvmStatic
    fun pointsDisplay(value: String): String = formatAmount(value)

    /** A token total on a trend chart's axis: rounded to whole tokens, then shortened like formatCount. */
    @JvmStatic
    fun trendTokens(value: String): String =
        formatCount(value.toBigDecimalOrNull()?.setScale(0, java.math.RoundingMode.HALF_UP)?.toPlainString() ?: value)

    /** A page's heading row: the title, with the given content (a selector) at its end. */
    @JvmStatic
    @Composable
    fun LabeledField(title: String, content: @Composable () -> Unit) = TitledRowContent(title) { content() }

    @JvmStatic
    @Composable
    fun TitledPanel(title: String, content: @Composable () -> Unit) = TitledRowContent(title) { content() }

    // The title of the usage record dialog and the texts of some buttons of the points, store
    // and usage screens.
    @JvmField val detailIcon: e_2 = e_2(recordDetailTitle, false, 1224770301)
    @JvmField val amountContextSlot: e_2 = e_2(ButtonLabelContent(17), false, 1224770302)
    @JvmField val resetButtonContent: e_2 = e_2(resetFiltersLabel, false, 1224770303)
    @JvmField val dismissButtonContent: e_2 = e_2(ActionButtonRenderer(4), false, 1224770304)
    @JvmField val panelButtonContent: e_2 = e_2(ActionButtonRenderer(2), false, 1224770305)

    /** ClickableSurface for the callers that hold the code's composer type. */
    @JvmStatic
    fun ClickableSurface(onClick: Any?, modifier: Any?, enabled: Boolean, colors: Any?, content: Any?, composer: w0.r_2, changed: Int, defaults: Int) =
        NumberFormatUtil.ActionButton(onClick, if (defaults and 2 != 0) null else modifier, enabled || defaults and 4 != 0, colors, content, composer, changed, defaults)

    /**
     * The start of a screen's header row (the auth form's, the edition screen's): the app's icon,
     * after a back button where the screen has a way back (showBack). The button is off while
     * enabled is false (the session is busy); tags are "<tag>-back" and "<tag>-logo".
     */
    @JvmStatic
    fun showTopBar(enabled: Boolean, onBack: Any?, tag: String, showBack: Boolean, composer: w0.r_2, changed: Int) {
        // The incoming changed value is ignored, and 0 is passed instead. onBack arrives untyped
        // and is cast to a function only when the back button is drawn.
        @Suppress("UNCHECKED_CAST")
        t6.Invoke.of6(topBar, enabled, onBack, tag, showBack, composer, 0)
    }

    private val topBar: @Composable (Boolean, Any?, String, Boolean) -> Unit = { enabled, onBack, tag, showBack ->
        Row(verticalAlignment = Alignment.CenterVertically) {
            if (showBack) {
                @Suppress("UNCHECKED_CAST")
                IconButton(onClick = onBack as () -> Unit, enabled = enabled, modifier = Modifier.testTag("$tag-back")) {
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "返回")
                }
            }
            androidx.compose.foundation.Image(
                androidx.compose.ui.res.painterResource(com.alrevik.maas.mobile.R.drawable.alrevik_icon),
                contentDescription = null,
                modifier = Modifier.padding(horizontal = 12.dp).size(28.dp).testTag("$tag-logo"),
            )
        }
    }

    /** The ticket screens' button and field labels. */
    @JvmField
    val replyButtonLabel: e_2 = e_2(buttonText("补充信息"), false, -1598206372)

    @JvmField
    val ticketButtonContent: e_2 = e_2(buttonText("新建工单"), false, 1840353947)

    @JvmField
    val titleLabel: e_2 = e_2(fieldLabel("标题"), false, 706117220)

    @JvmField
    val descriptionLabel: e_2 = e_2(fieldLabel("问题描述"), false, -288517813)

    private fun buttonText(text: String): @Composable androidx.compose.foundation.layout.RowScope.() -> Unit = { n9.b(text) }

    /**
     * These builders return plain composable lambdas that draw the given text; the fields above
     * take them as their content.
     */
    private fun fieldLabel(text: String): @Composable () -> Unit = { n9.b(text) }

    /** A fixed row of the articles list (SwitchContinuation kind 2): its title, or the loading line. */
    private fun articleListRow(text: String, title: Boolean): @Composable androidx.compose.foundation.lazy.LazyItemScope.() -> Unit =
        { if (title) n9.b(text, style = (aa.a.current as z9).h) else n9.b(text) }

    /** A USD amount as the pricing rows show it (two places, truncated), "—" when unknown. */
    @JvmStatic
    fun valueOrPlaceholder(value: String?): String = if (value == null) "—" else formatDecimal(value)
}
