package app.agent2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import java.util.UUID
import kotlinx.coroutines.CoroutineScope

/**
 * The points tab (balance, daily pool, the daily claim, redeeming a code, recharge) or, with
 * [membership], the membership tab (the membership, its tiers, the purchase records): the page
 * around PointsPage. [code] is the redeem code as typed, [onCodeChange] keeps it, [onOpen] opens
 * the membership purchase records.
 */
@Composable
fun PointsTabContent(
    actions: ApiClient,
    state: MobileState,
    code: String,
    onOpen: t6.a_2,
    onCodeChange: t6.c_2,
    membership: Boolean,
) {
    val accountId = state.account?.getId()
    // The daily pool and the claim belong to the points tab only.
    val showDailyPool = !membership
    LaunchedEffect(accountId, state.edition) {
        @Suppress("UNCHECKED_CAST")
        (PermissionSyncTask(state, actions, null, 2) as suspend CoroutineScope.() -> Unit).invoke(this)
    }
    // A claim's answer moves the latest claim too.
    val claimRevision = state.mutationRevision.takeIf { state.mutationScope == "/me/points/claim" }
    LaunchedEffect(accountId, membership, claimRevision) {
        @Suppress("UNCHECKED_CAST")
        (ClaimPointsAction(state, membership, showDailyPool, true, actions, null) as suspend CoroutineScope.() -> Unit).invoke(this)
    }
    @Suppress("UNCHECKED_CAST")
    val codeState = remember(accountId) { w0.b_2.u(code) as w0.z0_2<String> }
    @Suppress("UNCHECKED_CAST")
    val busy = remember(accountId) { w0.b_2.u(false) as w0.z0_2<Boolean> }
    // The mutation revision when the code was sent; an answer moves the state past it.
    val sentAt = remember(accountId) { w0.f1_2(state.mutationRevision) }
    @Suppress("UNCHECKED_CAST")
    val freshKey = remember(accountId) { w0.b_2.u(UUID.randomUUID().toString()) as w0.z0_2<String> }
    // A redemption whose outcome is not confirmed keeps its key, so sending the same code again
    // repeats it instead of making a second one.
    val pendingKey = state.getResource("storeRedemption").asJsonObject()?.let { jsonString("key", "", it) }?.takeIf { it.isNotBlank() }
    val requestKey = pendingKey ?: freshKey.value
    LaunchedEffect(state.mutationRevision) {
        if (busy.value && state.mutationRevision > sentAt.g()) {
            busy.value = false
            // Confirmed (no redemption left pending): the code is used up, the next one gets a
            // new key.
            if (state.mutationSucceeded && state.getResource("storeRedemption").value == null) {
                codeState.value = ""
                onCodeChange.e("")
                freshKey.value = UUID.randomUUID().toString()
            }
        }
    }
    val refresh = remember(actions, membership) { MembershipPointsAction(actions, membership, showDailyPool) }
    val points = state.getResource("points")
    val membershipData = state.getResource("membership")
    CommonWidgets.refreshableScreen(
        Modifier.testTag(if (membership) "screen-membership" else "screen-points"),
        points.loading || membershipData.loading,
        { refresh.a() },
    ) {
        PointsPage(membership, state, onOpen, points, actions, showDailyPool, onCodeChange, requestKey, codeState, busy, sentAt)
            .c(this, w0.r_2.of(currentComposer), 0)
    }
}
