package app.agent2

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The purchaser of an Alipay recharge: it hands the order string the platform signed to the Alipay
 * SDK (PayTask.payV2, in EngineConnectCoroutine kind 4) on an IO thread. What the SDK answers is
 * not trusted; the order is read again from the platform afterwards.
 */
class AlipayPurchaser(private val activity: Activity) : t6.Function2<Any?, Any?, Any?> {
    override fun invoke(order: Any?, completion: Any?): Any? {
        val pay: suspend () -> Unit = {
            @Suppress("UNCHECKED_CAST")
            withContext(Dispatchers.IO, EngineConnectCoroutine(activity, order as RedactedText, null, 4) as suspend CoroutineScope.() -> Unit)
        }
        @Suppress("UNCHECKED_CAST")
        return pay.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)
    }
}

/** The activity a composable runs in, or null. */
private tailrec fun Context.findActivity(): Activity? = when (this) {
    is Activity -> this
    is ContextWrapper -> baseContext.findActivity()
    else -> null
}

/** A composable body of the (composer, changed) form, run in place with the current composer. */
@Composable
private fun Body(block: t6.e_2) {
    block.d(w0.r_2.of(currentComposer), 0)
}

/**
 * Recharging points with Alipay: the recharge order still being paid or checked (kept in the
 * saved session as `pendingRecharge`) with its buttons, and the recharge dialog: an amount in
 * dollars, its quote (which must match the amount asked for), then the payment.
 */
@Composable
fun RechargeScreenContent(state: MobileState, actions: ApiClient) {
    val activity = LocalContext.current.findActivity()
    val scope = rememberCoroutineScope()
    val accountId = state.account?.getId()
    // The dialog, the amount typed, the amount a quote was asked for, and the missing-app flag
    // all start over for another account.
    val dialogOpen = remember(accountId) { w0.b_2.u(false) as w0.z0_2<Boolean> }
    val amount = remember(accountId) { w0.b_2.u("") as w0.z0_2<String> }
    val requested = remember(accountId) { w0.b_2.u(null) as w0.z0_2<String?> }
    val alipayMissing = remember(accountId) { w0.b_2.u(false) as w0.z0_2<Boolean> }
    LaunchedEffect(accountId, state.edition) {
        if (state.hasAccount()) actions.fetchResource("androidRecharge", emptyMap<String, String>(), false)
    }
    val config = state.getResource("androidRecharge").asJsonObject()
    val enabled = state.hasAccount() && config?.optBoolean("enabled") == true
    val purchaser = remember(activity) { activity?.let { AlipayPurchaser(it) } }
    val quoteData = state.getResource("rechargeQuote")
    // Only a quote for exactly the amount shown counts.
    val quote = requested.value?.takeIf { it == amount.value }?.let { usd -> quoteData.asJsonObject()?.let { parseCnyQuote(usd, it) } }
    val pending = state.getResource("pendingRecharge").asJsonObject()

    Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        if (pending != null) {
            Card(Modifier.fillMaxWidth().testTag("recharge-pending-order")) {
                Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    OrderContent(pending, state, scope, actions, purchaser != null, activity, purchaser, alipayMissing)
                        .c(u.u_2.of(this), w0.r_2.of(currentComposer), 0)
                }
            }
        }
        Button(
            onClick = {
                amount.value = ""
                requested.value = null
                alipayMissing.value = false
                dialogOpen.value = true
            },
            enabled = enabled && pending == null && !state.busy,
            modifier = Modifier.fillMaxWidth().heightIn(min = 48.dp).testTag("points-recharge"),
        ) { Text("支付宝充值") }
        if (state.hasAccount() && config != null && !enabled) Text("当前暂不支持充值")
    }

    if (dialogOpen.value) {
        val close = RechargeQuoteAction(actions, amount, requested, 0)
        AlertDialog(
            onDismissRequest = { close.a(); dialogOpen.value = false },
            title = { Text("充值积分") },
            text = { Body(ScreenContent3(state, amount, requested, quote, quoteData, alipayMissing)) },
            confirmButton = {
                Body(PaymentSheetContent(quote, requested, amount, actions, quoteData, activity, dialogOpen, scope, purchaser, state, alipayMissing))
            },
            dismissButton = { TextButton(onClick = { close.a(); dialogOpen.value = false }) { Text("取消") } },
        )
    }
}
