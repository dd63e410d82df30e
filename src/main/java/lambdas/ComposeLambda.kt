/*
 * Implements one three-argument function whose body is picked by caseId, with two captured values
 * fixed at construction and three call arguments that each branch casts to its own types. Cases 1
 * to 11 take a scope, a composer and an int of flags, test the flags through composer.V, and then
 * build UI content: key and model text, account entries, load-more text, navigation tabs, plan
 * details, an agent list, order details, a confirmation message and amount totals. Case 0 sets a
 * typeface span on captured text. Case 12 handles one drag event. The last branch picks a pager
 * snap bound and returns it as a Float.
 */
package lambdas

import app.network.c_2
import app.network.d_2
import app.network.m_2
import android.graphics.Typeface
import android.text.Spannable
import b2.v_2
import com.alrevik.maas.mobile.R
import e7.x_2
import org.json.JSONObject
import p1.f0_2
import q.c0_2
import q.v0_2
import s0.aa
import s0.h8_2
import s0.n9
import s0.s4_2
import s0.x0_2
import s0.y0_2
import s0.y4_2
import s0.z9
import s2.d0_2
import u.g1_2
import u.u_2
import ui.AccountTabAction
import app.agent2.AgentScreensKt
import app.agent2.MobileState as AgentSession
import app.agent2.Edition
import ui.ExecutorAction
import app.agent2.JsonResultAction
import app.agent2.RemoteData as KeyGroupInfo
import ui.MobileTheme
import app.agent2.NavTab
import app.agent2.NumberFormatUtil
import app.agent2.RemoteAgentState
import app.agent2.RemoteSessionController
import ui.StatusLabels
import app.agent2.StoreScreens
import v2.b_2
import w0.q2_2
import w0.z0_2
import w2.e_2
import w2.k_2
import w2.r_2
import y7.g_2
import java.math.BigDecimal

// === Lambda class (merged) ===
@Suppress("UNCHECKED_CAST")
class ComposeLambda(
    @JvmField val caseId: Int,
    @JvmField val firstCapture: Any?,
    @JvmField val secondCapture: Any?
) : t6.f_2 {
    /**
     * If a caller passes values of the wrong types for a given caseId, the casts at the top of
     * that branch throw ClassCastException. Every branch returns unit except the last one, which
     * returns one of its Float arguments.
     */
    override fun c(first: Any?, second: Any?, third: Any?): Any? {
        val modifierCompanion = i1.o_2.a
        // emptyMarker is only compared by identity with the result of composer.Q(). A match forces
        // a new click action to be built and passed to o0.
        val emptyMarker = w0.n_2.a
        val unit = f6.n_2.a
        // Each case is the body of one lambda; caseId selects it.
        when (caseId) {
            // Reads four fields from first, resolves a result through typefaceCache.e, then spans
            // the captured Spannable from index second to index third.
            0 -> {
                val text = firstCapture as Spannable
                val resolverHolder = secondCapture as c_2
                val lruCache = first as d0_2
                val trueValue = second as Int
                val h1TypefaceSpan = third as Int
                val found = lruCache.f
                val textStyle = lruCache.c
                // A null c field falls back to k_2.c. In the same way, a null d passes 0 and a
                // null e passes 65535 to the b call.
                val effectiveStyle = if (textStyle == null) k_2.c else textStyle
                val fontSynthesis = lruCache.d
                val fontFamily = lruCache.e
                val typefaceCache = resolverHolder.b as d_2
                val typefaceResult = (typefaceCache.e as e_2).b(found, effectiveStyle,
                        if (fontSynthesis != null) fontSynthesis.a else 0,
                        if (fontFamily != null) fontFamily.a else 65535)

                val currentAlias: Typeface
                // An r_2 result already holds its Typeface in a. Any other result is wrapped in a
                // new m_2 together with the previous typefaceCache.j. That m_2 replaces j, and its
                // d field is cast to Typeface.
                if (typefaceResult !is r_2) {
                    val entry = m_2(typefaceResult, typefaceCache.j)
                    typefaceCache.j = entry
                    currentAlias = entry.d as Typeface
                } else {
                    currentAlias = typefaceResult.a as Typeface
                }

                // Flag 33 is Spannable.SPAN_EXCLUSIVE_EXCLUSIVE, so text later inserted at either
                // end of the range does not take on the span.
                text.setSpan(b_2(1, currentAlias), trueValue, h1TypefaceSpan, 33)

                return unit
            }
            1 -> {
                val primaryApiKey = firstCapture as JSONObject?
                val selectedModel = secondCapture as JSONObject?
                val rowScope = first as g1_2
                val composer = second as w0.r_2
                val selectedRegion = third as Int
                // The second argument to V is false only when (flags and 0x11) is exactly 16,
                // which means bit 4 is set and bit 0 is clear. For example, flags 16 give false,
                // while flags 0 or 17 give true. Cases 1 to 3, 5 to 7 and 9 to 11 use this same
                // test, and when V returns false they call only Y.
                if (composer.V(selectedRegion and 1, (selectedRegion and 0x11) != 16)) {
                    // With no key the fixed prompt is shown. Otherwise the text is the model name,
                    // a middle dot, then the key name, each read through jsonString with the same
                    // fallback.
                    val buttonText = if (primaryApiKey == null) "选择 API 密钥与模型" else {
                        val modelName = if (selectedModel != null) AgentScreensKt.jsonString("name", "待获取",
                                selectedModel) else null
                        "$modelName · ${AgentScreensKt.jsonString("name", "待获取", primaryApiKey)}"
                    }
                    n9.b(buttonText, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                            composer, 0, 0, 262142)
                } else {
                    composer.Y()
                }
                return unit
            }
            2 -> {
                val accountTabItems = firstCapture as List<*>
                val selectTab = secondCapture as t6.c_2
                val columnScope = first as u_2
                val composer = second as w0.r_2
                val selectedModelTabIndex = third as Int
                if (composer.V(selectedModelTabIndex and 1, (selectedModelTabIndex and 0x11) != 16)) {
                    // Items are drawn in list order. Each one gets a title, a tag, an optional
                    // icon and a cached click action.
                    accountTabItems.forEachIndexed { accountTabItemIndex, element ->
                        val accountLabel = element as String?
                        if (accountTabItemIndex > 0) {
                            // Index 0 and later indexes open e0 with different keys, and both
                            // paths reach the shared q(false). Only items after the first make the
                            // s0.o_2.h call, which uses a modifier built with 16.0f and the theme
                            // color B.
                            composer.e0(121280089)
                            s0.o_2.h(androidx.compose.foundation.layout.a_2.n(modifierCompanion, 16.0f, 0.0f, 2),
                                    0.0f, (composer.j(y0_2.a) as x0_2).B, composer, 6, 2)
                        } else {
                            composer.e0(-537686446)
                        }
                        composer.q(false)

                        // Any label that is not listed, including null, gets the title from the
                        // else branch.
                        val protoPendingMsLabel3 = when (accountLabel) {
                            "settings" -> "应用设置"
                            "favorites" -> "收藏模型"
                            "tickets" -> "工单"
                            "groups" -> "模型分组"
                            "articles" -> "公告&资讯"
                            "points" -> "积分与会员"
                            "supply" -> "我的模型"
                            "keys" -> "API 密钥"
                            "store" -> "积分商城"
                            "points-records" -> "积分记录"
                            "records" -> "用量记录"
                            "payment-records" -> "充值记录"
                            else -> "Lumora"
                        }

                        // The tag is built from the raw label, not the mapped title; for example,
                        // points-records gives account-points-records.
                        val protoPendingMsLabel4 = "account-$accountLabel"
                        // Only settings gets a drawable; every other label passes null.
                        val selectedTabItem = if (accountLabel == "settings") R.drawable.prototype_settings else null

                        // Kotlin's or is not short-circuiting, so both f calls always run. The
                        // action is rebuilt only when one of them returns true or Q returns
                        // emptyMarker. The new AccountTabAction is stored through o0; otherwise
                        // the object from Q is reused.
                        val changedKeys = composer.f(selectTab) or composer.f(accountLabel)
                        var onClick = composer.Q()
                        if (changedKeys || onClick === emptyMarker) {
                            onClick = AccountTabAction(selectTab, accountLabel, 0)
                            composer.o0(onClick)
                        }
                        AgentScreensKt.AccountEntry(protoPendingMsLabel3, protoPendingMsLabel4, selectedTabItem,
                                onClick as t6.a_2, composer, 0)
                    }
                } else {
                    composer.Y()
                }
                return unit
            }
            3 -> {
                val state = firstCapture as KeyGroupInfo
                val label = secondCapture as String
                val rowScope = first as g1_2
                val composer = second as w0.r_2
                val populateDataDimAlpha = third as Int
                if (composer.V(populateDataDimAlpha and 1, (populateDataDimAlpha and 0x11) != 16)) {
                    var text = label
                    // The checks run in order: loading beats error, and error beats the label
                    // test. For example, loading true with a non-null error still shows the
                    // loading text. The prefix goes in front of label only when c7.p_2.O(label,
                    // phrase, false) is true.
                    if (state.loading) {
                        text = "正在加载…"
                    } else if (state.error != null) {
                        text = "重试加载更多"
                    } else if (c7.p_2.O(label, "加载更多", false)) {
                        text = "上拉" + label
                    }

                    // Whichever text was chosen is drawn in the theme's s color.
                    n9.b(text, null, (composer.j(y0_2.a) as x0_2).s, 0L, null, null,
                            0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138)
                } else {
                    composer.Y()
                }
                return unit
            }
            4 -> {
                val selectedTab: q2_2<Any?> = firstCapture as z0_2<Any?>
                val navigationState = secondCapture as z0_2<Any?>
                val rowScope2 = first as g1_2
                val composer = second as w0.r_2
                var orderStatus = third as Int
                // When bits 1 and 2 are both clear, one of them is set from composer.f(rowScope2):
                // 4 if true, else 2. For example, flags 0 with f true become 4, and (4 and 0x13)
                // is 0, not 18, so V's second argument is true. Flags 18 skip this step and make
                // that argument false.
                if ((orderStatus and 6) == 0) {
                    orderStatus = orderStatus or (if (composer.f(rowScope2)) 4 else 2)
                }
                if (composer.V(orderStatus and 1, (orderStatus and 0x13) != 18)) {
                    // One item is made per NavTab entry, in declaration order. An item is marked
                    // selected when it equals selectedTab.value.
                    for (element in NavTab.entries) {
                        val protoModeInfoColor = (selectedTab.value as NavTab) == element
                        // Any color equal to 16L is replaced from defaults. iconColor is taken
                        // from accentColor before accentColor itself is replaced, so when
                        // accentColor is 16L they end up as defaults.a and defaults.b_4
                        // respectively.
                        var indicatorColor = MobileTheme.indicatorColor
                        var accentColor = MobileTheme.accentColor
                        val unspecified = p1.r_2.g
                        val defaults = s0.o_2.v(composer.j(y0_2.a) as x0_2)
                        val iconColor = if (accentColor != 16L) accentColor else defaults.a
                        if (accentColor == 16L) {
                            accentColor = defaults.b_4
                        }
                        if (indicatorColor == 16L) {
                            indicatorColor = defaults.c
                        }
                        // The four unselected and disabled colors all come from the single value
                        // p1.r_2.g, unless it equals 16L; in that case each falls back to its own
                        // field d, e, f or g of defaults.
                        val unselectedIconColor = if (unspecified != 16L) unspecified else defaults.d
                        val unselectedTextColor = if (unspecified != 16L) unspecified else defaults.e
                        val disabledIconColor = if (unspecified != 16L) unspecified else defaults.f
                        val disabledTextColor = if (unspecified != 16L) unspecified else defaults.g
                        val colorCopyLong = s4_2(iconColor, accentColor, indicatorColor, unselectedIconColor,
                                unselectedTextColor, disabledIconColor, disabledTextColor)
                        // Each item carries the tag tab- plus the enum name, for example tab-
                        // followed by the first entry's name.
                        val numberFormatUtilAndStartText =
                            androidx.compose.ui.platform.a_2.a(modifierCompanion, "tab-" + element.name)

                        // The click action also depends on element.ordinal through d, so each tab
                        // keeps its own cached action.
                        val changedKeys = composer.f(selectedTab) or composer.d(element.ordinal) or
                                composer.f(navigationState)
                        var onClick = composer.Q()
                        if (changedKeys || onClick === emptyMarker) {
                            onClick = a0.e_2(element, selectedTab, navigationState, 7)
                            composer.o0(onClick)
                        }
                        // Only bits 1 to 3 of the adjusted flags (mask 0xe) are passed on,
                        // combined with the constant 0x180c00.
                        y4_2.b(rowScope2, protoModeInfoColor, onClick as t6.a_2,
                                e1.k_2.d(-1797844992, app.tasks.ComposeLambdaBody(0, 6, element, selectedTab), composer),
                                numberFormatUtilAndStartText, false,
                                e1.k_2.d(-1437848701, app.ui.compose.ComposeLambda(10, element), composer), false, colorCopyLong,
                                composer, (orderStatus and 0xe) or 0x180c00)
                    }
                } else {
                    composer.Y()
                }
                return unit
            }
            5 -> {
                val selectedPlan = firstCapture as JSONObject
                val selectedEdition = secondCapture as AgentSession
                val columnScope2 = first as u_2
                val composer = second as w0.r_2
                val totalPriceBadge = third as Int
                if (composer.V(totalPriceBadge and 1, (totalPriceBadge and 0x11) != 16)) {
                    val instance3 = AgentScreensKt.tierLabel(AgentScreensKt.jsonString("tier", "", selectedPlan))
                    val titleStyle = (composer.j(aa.a) as z9).h
                    n9.b(instance3, null, 0L, 0L, k_2.h, null, 0L, null, 0L, 0, false, 0, 0, titleStyle,
                            composer, 1572864, 0, 131006)
                    // The Domestic edition selects the suffix Cny and any other edition selects
                    // Usd. The suffix picks the JSON keys, for example monthlyPriceCny or
                    // yearlyPriceUsd, and its upper-case form goes into both row labels.
                    val instance4 = if (selectedEdition.edition == Edition.Domestic) "Cny" else "Usd"

                    val protoPendingMsLabel6 = if (instance4 == "Cny") "CNY" else "USD"
                    AgentScreensKt.InfoRow("月价（$protoPendingMsLabel6）",
                        AgentScreensKt.jsonString("monthlyPrice" + instance4,
                            "未知", selectedPlan), composer, 0)

                    // The yearly label uses the same currency text as the monthly label, built
                    // piece by piece.
                    val protoPendingMsLabel5 = StringBuilder("年价（")
                    protoPendingMsLabel5.append(protoPendingMsLabel6)
                    protoPendingMsLabel5.append("）")

                    AgentScreensKt.InfoRow(protoPendingMsLabel5.toString(),
                        AgentScreensKt.jsonString("yearlyPrice" + instance4,
                            "未知", selectedPlan), composer, 0)
                    // Three limit rows read fixed keys from the plan, each passed with flags 432.
                    AgentScreensKt.LimitRow(selectedPlan,
                        "frpConcurrencyLimit",
                        "连接并发上限", composer, 432)
                    AgentScreensKt.LimitRow(selectedPlan,
                        "modelShareMemberLimit",
                        "模型共享人数上限", composer, 432)
                    AgentScreensKt.LimitRow(selectedPlan,
                        "privateModelLimit",
                        "私有模型上限", composer, 432)
                    // The featuresZh text is shown only when c7.i_2.a0 returns false for it. Both
                    // paths open e0 with their own key and share the q(false) after.
                    val protoLinkColor = AgentScreensKt.jsonString("featuresZh", "", selectedPlan)
                    if (!c7.i_2.a0(protoLinkColor)) {
                        composer.e0(-331282877)
                        n9.b(protoLinkColor, null, 0L, 0L, null, null, 0L, null, 0L, 0,
                                false, 0, 0, null, composer, 0, 0, 262142)
                    } else {
                        composer.e0(-1687908915)
                    }
                    composer.q(false)
                } else {
                    composer.Y()
                }
                return unit
            }
            6 -> {
                val content = firstCapture as e1.e_2
                val topPadding = secondCapture as q2_2<Any?>
                val boxScope = first as u.r_2
                val composer = second as w0.r_2
                val instancePx = third as Int
                if (composer.V(instancePx and 1, (instancePx and 0x11) != 16)) {
                    // topPadding is read here, so the a field of its current value decides the
                    // offset passed to a_2.p. The cast fails if that value is not an e3.f_2.
                    val composeHelper = androidx.compose.foundation.layout.a_2.p(
                        androidx.compose.foundation.layout.d_2.c, 0.0f,
                        (topPadding.value as e3.f_2).a, 0.0f, 0.0f, 13)
                    val measurePolicy = u.n_2.d(i1.c_2.a, false)
                    // keyHash from composer.T is compared below with the result of Q. b.n_2.w runs
                    // only when S is true or the two differ.
                    val keyHash = composer.T.hashCode()
                    val localMap = composer.l()
                    val modifierComposeHelper = i1.a_2.c(composeHelper, composer)
                    val nodeFactory = h2.j_2.b
                    // Between h0 and q(true), S chooses between k(nodeFactory) and r0(). Then
                    // measurePolicy, localMap, keyHash and the modifier are passed in, and only
                    // after that is content called.
                    composer.h0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.r0()
                    }
                    w0.b_2.y(measurePolicy, h2.j_2.f, composer)
                    w0.b_2.y(localMap, h2.j_2.e, composer)
                    val setKeyHash = h2.j_2.g
                    if (composer.S || composer.Q() != keyHash) {
                        b.n_2.w(keyHash, composer, keyHash, setKeyHash)
                    }
                    w0.b_2.y(modifierComposeHelper, h2.j_2.d, composer)
                    // content receives the b_2.a scope and the fixed flag 6.
                    content.c(androidx.compose.foundation.layout.b_2.a, composer, 6)
                    composer.q(true)
                } else {
                    composer.Y()
                }
                return unit
            }
            7 -> {
                val remoteAgentState = firstCapture as RemoteAgentState
                val remoteSessionController = secondCapture as RemoteSessionController
                val columnScope3 = first as u_2
                val composer = second as w0.r_2
                val canDismiss2 = third as Int
                if (composer.V(canDismiss2 and 1, (canDismiss2 and 0x11) != 16)) {
                    MobileTheme.SectionHeader("智能体访问", "选择智能体，开始或继续对话", composer, 54)
                    composer.e0(-983627314)
                    // One surface is drawn per entry of ProtocolUtils.agentLabels, in the map's
                    // iteration order. Both the key and the value must be Strings.
                    for (entry in (app.agent2.ProtocolUtils.agentLabels as Map<*, *>).entries) {
                        val storeContextState = entry.key as String
                        val tabIcon2 = entry.value as String

                        // Counts hosts that are enabled and whose agents contain this key. For
                        // example, three hosts that list the key, one of them disabled, give 2.
                        // The count is passed to SectionContent2.
                        val protoPendingMsLabel5 = remoteAgentState.hosts.count { remoteHost ->
                            ((remoteHost as app.agent2.RemoteHost).agents as Collection<*>).contains(storeContextState) && remoteHost.enabled
                        }

                        val configInfoSurfaceContainer = c0.e_2.a(14)
                        // A single hard-coded key gets fixed Long colors for both the container
                        // and the value sent to t5.b_2.a. Every other key uses p1.r_2.c and the
                        // theme color B.
                        val protoMaterialStyleAlpha =
                            if (storeContextState == "alrevik") f0_2.d(4293982195L) else p1.r_2.c
                        val globalActionsListSize: Long
                        if (storeContextState == "alrevik") {
                            // Both branches close their group: "alrevik" closes it right away with
                            // a fixed color, while the other branch closes it after reading the
                            // theme color. Removing either q(false) would unbalance the groups.
                            composer.e0(876177120)
                            composer.q(false)
                            globalActionsListSize = f0_2.d(4289580224L)
                        } else {
                            composer.e0(876178685)
                            globalActionsListSize = (composer.j(y0_2.a) as x0_2).B
                            composer.q(false)
                        }
                        // globalActionsListSize holds the Long chosen in the branch above and is
                        // passed with 1.0f to t5.b_2.a.
                        val brandNeutral123 = t5.b_2.a(1.0f, globalActionsListSize)
                        // Each surface fills the width passed as 1.0f to d_2.e and is tagged
                        // executor- plus the key.
                        val propagatedIntervalRefreshTick = androidx.compose.ui.platform.a_2.a(
                            androidx.compose.foundation.layout.d_2.e(modifierCompanion, 1.0f),
                            "executor-$storeContextState")

                        // The action is rebuilt when h reports the controller or f reports the
                        // key, or when Q returns emptyMarker.
                        val changedKeys = composer.h(remoteSessionController) or composer.f(storeContextState)
                        var onClick = composer.Q()
                        if (changedKeys || onClick === emptyMarker) {
                            onClick = ExecutorAction(remoteSessionController, storeContextState, 0)
                            composer.o0(onClick)
                        }
                        h8_2.c(onClick as t6.a_2, propagatedIntervalRefreshTick, false, configInfoSurfaceContainer,
                                protoMaterialStyleAlpha, 0L, 0.0f, brandNeutral123, null,
                                e1.k_2.d(1977273892,
                                        app.agent2.SectionContent2(protoPendingMsLabel5, 3, storeContextState, tabIcon2),
                                        composer),
                                composer, 0, 740)
                    }
                    // This q(false) pairs with e0(-983627314), which opens before the loop, so it
                    // must stay after the loop.
                    composer.q(false)
                    val notice = remoteAgentState.notice
                    // A null notice and a present notice use e0 keys that differ by one, and both
                    // reach the q(false) below. Only a present notice is drawn, in theme color w.
                    if (notice == null) {
                        composer.e0(-426295138)
                    } else {
                        composer.e0(-426295137)
                        n9.b(notice, null, (composer.j(y0_2.a) as x0_2).w, 0L, null, null, 0L, null, 0L, 0,
                                false, 0, 0, null, composer, 0, 0, 262138)
                    }
                    composer.q(false)
                } else {
                    composer.Y()
                }
                return unit
            }
            8 -> {
                val content2 = firstCapture as e1.e_2
                val termuxStartedConsumed2: q2_2<Any?> = secondCapture as z0_2<Any?>
                val columnScope4 = first as u_2
                val composer = second as w0.r_2
                var decorFitsSystemWindows2 = third as Int
                // The flags are adjusted as in case 4, here from composer.f(columnScope4).
                if ((decorFitsSystemWindows2 and 6) == 0) {
                    decorFitsSystemWindows2 = decorFitsSystemWindows2 or (if (composer.f(columnScope4)) 4 else 2)
                }

                if (composer.V(decorFitsSystemWindows2 and 1, (decorFitsSystemWindows2 and 0x13) != 18)) {
                    // content2 runs before the message and gets only bits 1 to 3 (mask 0xe) of the
                    // adjusted flags.
                    content2.c(columnScope4, composer, decorFitsSystemWindows2 and 0xe)
                    // termuxStartedConsumed2 is read after content2 runs. A null value adds
                    // nothing, while a String is drawn in theme color w.
                    val message = termuxStartedConsumed2.value as String?
                    if (message == null) {
                        composer.e0(-1768401600)
                        composer.q(false)
                    } else {
                        composer.e0(-1768401599)
                        n9.b(message, null, (composer.j(y0_2.a) as x0_2).w, 0L, null, null,
                                0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138)
                        composer.q(false)
                    }
                } else {
                    composer.Y()
                }
                return unit
            }
            9 -> {
                val shopCategoryStats = firstCapture as JSONObject
                val onOrderAction = secondCapture as t6.c_2
                val columnScope6 = first as u_2
                val composer = second as w0.r_2
                val changedFlags = third as Int
                if (composer.V(changedFlags and 1, (changedFlags and 0x11) != 16)) {
                    n9.b(AgentScreensKt.jsonString("productName", "待获取", shopCategoryStats), null,
                            0L, 0L, null, null, 0L, null, 0L, 0,
                            false, 0, 0, (composer.j(aa.a) as z9).h, composer, 0, 0, 131070)
                    // A status not found in StatusLabels.labels shows the same fallback text used
                    // for the other fields.
                    val orDefault2 = StatusLabels.labels[shopCategoryStats.optString("status")] as String?
                    AgentScreensKt.InfoRow("状态", orDefault2 ?: "待获取", composer, 6)
                    AgentScreensKt.InfoRow("消耗积分",
                            NumberFormatUtil.formatAmount(AgentScreensKt.jsonString("pointsSpent",
                                    "待获取", shopCategoryStats)),
                            composer, 6)
                    AgentScreensKt.InfoRow("创建时间",
                            AgentScreensKt.formatTime(AgentScreensKt.jsonString("createdAt", "待获取",
                                    shopCategoryStats)), composer, 6)
                    // Only a fulfillmentType equal to shipping picks the first text. Any other
                    // value, including a missing one, picks the second.
                    n9.b(if (shopCategoryStats.optString("fulfillmentType") == "shipping") "需要邮寄" else "无需邮寄",
                            null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                            null, composer, 0, 0, 262142)
                    // JsonResultAction is built with onOrderAction, the order object and 1. It is
                    // rebuilt only when one of the checks reports a change or Q returns
                    // emptyMarker.
                    val changedKeys = composer.f(onOrderAction) or composer.h(shopCategoryStats)
                    var onClick = composer.Q()
                    if (changedKeys || onClick === emptyMarker) {
                        onClick = JsonResultAction(onOrderAction, shopCategoryStats, 1)
                        composer.o0(onClick)
                    }
                    NumberFormatUtil.ActionButton(onClick as t6.a_2,
                            androidx.compose.foundation.layout.d_2.e(modifierCompanion, 1.0f),
                            false, null, NumberFormatUtil.actionContent, composer, 24624, 12)
                } else {
                    composer.Y()
                }
                return unit
            }
            10 -> {
                val nodeIdentifier = firstCapture as String
                val activeToolCount = secondCapture as JSONObject
                val columnScope7 = first as u_2
                val composer = second as w0.r_2
                val visibleAccountCount7 = third as Int
                if (composer.V(visibleAccountCount7 and 1, (visibleAccountCount7 and 0x11) != 16)) {
                    // The question puts nodeIdentifier before the quoted title. A missing title
                    // shows the fallback inside the quotes.
                    n9.b("确认" + nodeIdentifier + "“"
                            + AgentScreensKt.jsonString("title", "待获取", activeToolCount) + "”？",
                            null, 0L, 0L, null, null,
                            0L, null, 0L, 0, false, 0, 0, null,
                            composer, 0, 0, 262142)
                    n9.b("若提示版本过期，请关闭对话框，刷新工单后重试。", null,
                            0L, 0L, null, null, 0L, null, 0L, 0,
                            false, 0, 0, (composer.j(aa.a) as z9).l,
                            composer, 6, 0, 131070)
                } else {
                    composer.Y()
                }
                return unit
            }
            11 -> {
                val trafficHistory = firstCapture as ArrayList<*>
                val endLookup = secondCapture as ArrayList<*>
                val columnScope8 = first as u_2
                val composer = second as w0.r_2
                val latestBandwidth = third as Int
                if (composer.V(latestBandwidth and 1, (latestBandwidth and 0x11) != 16)) {
                    // The sum starts from zero, so an empty list shows 0. Each element must be a
                    // BigDecimal or the cast throws. For example, 1.50 and 2.25 sum to 3.75, and
                    // toPlainString keeps that out of exponent form before formatAmount.
                    var bigDecimal = BigDecimal.valueOf(0L)
                    for (element3 in trafficHistory) {
                        bigDecimal = bigDecimal.add(element3 as BigDecimal)
                    }
                    AgentScreensKt.InfoRow("消费合计",
                        NumberFormatUtil.formatAmount(bigDecimal.toPlainString()), composer, 6)
                    // The second list is summed the same way, on its own, and shown on a separate
                    // row.
                    var bigDecimal2 = BigDecimal.valueOf(0L)
                    for (element4 in endLookup) {
                        bigDecimal2 = bigDecimal2.add(element4 as BigDecimal)
                    }
                    AgentScreensKt.InfoRow("入账合计",
                        NumberFormatUtil.formatAmount(bigDecimal2.toPlainString()), composer, 6)
                } else {
                    composer.Y()
                }
                return unit
            }
            12 -> {
                val dragNode = firstCapture as q.d0_2
                val velocityTracker = secondCapture as c2.d_2
                val change = first as v_2
                val overSlopChange = second as v_2
                val overSlop = third as o1.b_2
                // A is reset to 0 on every call, before the u.e test and whatever it returns.
                dragNode.A = 0L
                // When u.e(change) is false, nothing else happens for this event.
                if (dragNode.u.e(change) as Boolean) {
                    // z guards the one-time start. x is created only if it is still null, with
                    // Int.MAX_VALUE as the first argument. z is set before x_2.s is called with
                    // c0_2, so later events skip this block.
                    if (!dragNode.z) {
                        if (dragNode.x == null) {
                            dragNode.x = g7.j_2.a(Int.MAX_VALUE, 6, null)
                        }
                        dragNode.z = true
                        x_2.s(dragNode.B0(), null, c0_2(dragNode, null), 3)
                    }
                    // Every accepted change is passed to q4.b_2.f with velocityTracker and 0L,
                    // before its delta is sent.
                    q4.b_2.f(velocityTracker, change, 0L)
                    // The delta combines overSlopChange.c with overSlop.a through o1.b_2.d. It is
                    // wrapped in q.o_2 and passed to x.w only when x is not null.
                    val delta = o1.b_2.d(overSlopChange.c, overSlop.a)
                    val channel = dragNode.x
                    if (channel != null) {
                        channel.w(q.o_2(delta))
                    }
                }
                return unit
            }
            else -> {
                // Pager snapping: chooses between the two bounds from fling velocity and page offset.
                val pagerState = firstCapture as z.b_2
                val layoutDirection = secondCapture as e3.m_2
                val velocity = first as Float
                val lowerBound = second as Float
                var upperBound = third as Float
                var isForward = g_2.p(pagerState, velocity)
                // The forward sense from g_2.p is flipped when the layout is not vertical and the
                // direction is not left-to-right.
                if (pagerState.l().e != v0_2.Vertical && layoutDirection != e3.m_2.Ltr) {
                    isForward = !isForward
                }
                val pageSize = pagerState.l().b
                // A pageSize of 0 gives offset 0 instead of dividing by zero. Otherwise the offset
                // is g_2.n(pagerState) counted in pages; for example, 270 over a page size of 100
                // gives 2.7.
                val pageOffset = if (pageSize == 0) 0.0f else g_2.n(pagerState) / pageSize
                // toInt truncates toward zero, so fraction keeps the sign of pageOffset: 2.7 gives
                // 0.7 and -2.7 gives -0.7. That is why the checks below use its absolute value.
                val fraction = pageOffset - pageOffset.toInt()
                val density = pagerState.q_3
                var flingDirection = 0
                // A speed below the value density.u returns for r.j_2.a counts as no fling (0).
                // Otherwise a positive velocity gives 1 and a negative one gives 2.
                if (!(Math.abs(velocity) < density.u(r.j_2.a))) {
                    flingDirection = if (velocity > 0.0f) 1 else 2
                }
                if (flingDirection == 0) {
                    // With no fling, past halfway (absolute fraction above 0.5) the lower bound is
                    // chosen when the move is not forward. Below halfway, once the absolute
                    // pageOffset reaches min(density.u(z.b0_2.a), n()/2) divided by n(), the lower
                    // bound is chosen when it is forward. Otherwise the bound with the smaller
                    // magnitude wins. For example, fraction 0.7 with isForward true keeps
                    // upperBound.
                    val useLower = if (Math.abs(fraction) > 0.5f) {
                        !isForward
                    } else if (Math.abs(pageOffset) >= Math.abs(Math.min(pagerState.q_3.u(z.b0_2.a),
                                    pagerState.n() / 2.0f) / pagerState.n())) {
                        isForward
                    } else {
                        Math.abs(lowerBound) < Math.abs(upperBound)
                    }
                    if (useLower) {
                        // Choosing lower is done by copying lowerBound into upperBound, so one
                        // return serves every path.
                        upperBound = lowerBound
                    }
                } else if (flingDirection != 1) {
                    // A fling in direction 1 keeps upperBound, and direction 2 returns lowerBound.
                    if (flingDirection == 2) {
                        upperBound = lowerBound
                    } else {
                        upperBound = 0.0f
                    }
                }
                return upperBound
            }
        }
    }
}
