/*
 * Builds a page body that shows a header and then, for a signed-in account, either a points view
 * or a membership view, chosen by isMembership. The points view shows the remote points data, and,
 * when showDailyPool is set, a daily pool, the latest claim time, a retry button and a claim
 * button, followed by a recharge screen and a RemotePageContent scaffold. The membership view
 * shows an action surface, the membership resource, a banner that depends on purchaseEnabled, and
 * the tiers in a fixed order. Each click handler is an AccountRefreshAction on the same session
 * with its own int code.
 */
package app.agent2;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.tasks.BooleanLambda;
import app.ui.compose.NumericParser;
import lambdas.ComposeLambda;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.time.Instant;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

public final class PointsPage implements t6.f_2 {
    /**
     * Chooses between the membership view and the points view for the whole page, and selects the
     * title text.
     */
    public final boolean isMembership;
    public final MobileState accountState;
    public final t6.a_2 onAction;
    public final RemoteData remoteResult;
    public final ApiClient session;
    public final boolean showDailyPool;
    public final t6.c_2 onSelect;
    public final String key;
    public final w0.z0_2 titleState;
    public final w0.z0_2 subtitleState;
    public final w0.f1_2 listState;

    public PointsPage(boolean isMembership, MobileState accountState, t6.a_2 onAction, RemoteData remoteResult, ApiClient session, boolean showDailyPool, t6.c_2 onSelect, String key, w0.z0_2 titleState, w0.z0_2 subtitleState, w0.f1_2 listState) {
        this.isMembership = isMembership;
        this.accountState = accountState;
        this.onAction = onAction;
        this.remoteResult = remoteResult;
        this.session = session;
        // Turns on the daily-pool, claim-time and claim-button block inside the points view.
        this.showDailyPool = showDailyPool;
        this.onSelect = onSelect;
        this.key = key;
        this.titleState = titleState;
        this.subtitleState = subtitleState;
        this.listState = listState;
    }

    @Override
    public final Object c(Object scopeArg, Object composerArg, Object changedArg) {
        u.u_2 columnScope = (u.u_2) scopeArg;
        w0.r_2 composer = (w0.r_2) composerArg;
        int intValue = (Integer) changedArg;
        u6.j_2.f("$this$Page", columnScope);
        // Without a pass from composer.V the body is skipped and composer.Y() runs instead. The
        // second argument is false only when bits 0 and 4 of changedArg are exactly 16. For
        // example, 16 & 17 = 16 gives false, while 17 & 17 = 17 gives true.
        if (composer.V(intValue & 1, (intValue & 17) != 16)) {
            boolean membership = this.isMembership;
            // The title is one of two fixed strings picked by membership. The subtitle is always
            // the same fixed string.
            SelectionComponents.TitleSubtitleHeader(membership ? "\u4f1a\u5458" : "\u79ef\u5206", "\u4f59\u989d\u4e0e\u6743\u9650\u4ee5\u670d\u52a1\u7aef\u8fd4\u56de\u4e3a\u51c6", composer, 48);
            MobileState mobileState = this.accountState;
            // Without an account only the brand header is drawn, so neither view appears.
            if (!mobileState.hasAccount()) {
                composer.e0(151381447);
                SelectionComponents.BrandHeader("\u8bf7\u5148\u767b\u5f55", "\u767b\u5f55\u540e\u67e5\u770b\u79ef\u5206\u4f59\u989d\u4e0e\u4f1a\u5458\u6743\u9650", composer, 54);
                composer.q(false);
            } else {
                composer.e0(149295550);
                composer.q(false);
                i1.o_2 modifierCompanion = i1.o_2.a;
                // Only the membership view gets the full-width ClickableSurface wired to onAction.
                if (membership) {
                    composer.e0(-1519134615);
                    i1.r_2 actionModifier = androidx.compose.foundation.layout.d_2.i(androidx.compose.foundation.layout.d_2.e(modifierCompanion, 1.0f), 48, 0.0f, 2);
                    e1.e_2 actionContent = AgentHistoryScreen.contentSlot46;
                    AgentHistoryScreen.ClickableSurface(this.onAction, actionModifier, false, null, actionContent, composer, 24624, 12);
                } else {
                    composer.e0(149295550);
                }
                composer.q(false);
                ApiClient accountSession = this.session;
                w0.u0_2 empty = w0.n_2.a;
                // Points view.
                if (!membership) {
                    composer.e0(151740458);
                    // The handler is read back from composer.Q() and replaced by a new
                    // AccountRefreshAction, stored with composer.o0, when
                    // composer.h(accountSession) is true or the slot still holds w0.n_2.a. The
                    // same pattern is used for codes 16, 17 and 14 below.
                    boolean refreshChanged = composer.h(accountSession);
                    Object refreshAction = composer.Q();
                    if (refreshChanged || refreshAction == empty) {
                        refreshAction = new AccountRefreshAction(accountSession, 15);
                        composer.o0(refreshAction);
                    }
                    t6.a_2 onRefresh = (t6.a_2) refreshAction;
                    RemoteData pointsData = this.remoteResult;
                    // ListState is drawn for pointsData in every case. The detailed block below is
                    // drawn only when asJsonObject gives a JSON object.
                    AgentScreensKt.ListState(48, 8, pointsData, "\u79ef\u5206", onRefresh, composer, false);
                    JSONObject points = pointsData.asJsonObject();
                    if (points == null) {
                        composer.e0(151788507);
                        composer.q(false);
                    } else {
                        composer.e0(151788508);
                        // Opens a full-width column with spacing 16 and holds a row of two
                        // label-and-amount blocks. Every layout node here repeats the same
                        // sequence: the node factory or composer.r0, then the measure policy, the
                        // locals, the hash when it changed, and then the modifier.
                        i1.r_2 columnModifier = androidx.compose.foundation.layout.d_2.e(modifierCompanion, 1.0F);
                        u.h_2 columnArrangement = u.j_2.g(16);
                        i1.h_2 startAlignment = i1.c_2.p;
                        u.t_2 columnMeasure = u.s_2.a(columnArrangement, startAlignment, composer, 6);
                        int columnHash = Long.hashCode(composer.T);
                        w0.o1_2 columnLocals = composer.l();
                        i1.r_2 columnMaterialized = i1.a_2.c(columnModifier, composer);
                        h2.i_2 nodeFactory = h2.j_2.b;
                        composer.h0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.r0();
                        }
                        h2.h_2 setPolicy = h2.j_2.f;
                        w0.b_2.y(columnMeasure, setPolicy, composer);
                        h2.h_2 setLocals = h2.j_2.e;
                        w0.b_2.y(columnLocals, setLocals, composer);
                        h2.h_2 setHash = h2.j_2.g;
                        if (composer.S || !u6.j_2.b(composer.Q(), columnHash)) {
                            b.n_2.w(columnHash, composer, columnHash, setHash);
                        }
                        h2.h_2 setModifier = h2.j_2.d;
                        w0.b_2.y(columnMaterialized, setModifier, composer);
                        i1.r_2 rowModifier = androidx.compose.foundation.layout.d_2.e(modifierCompanion, 1.0F);
                        u.f1_2 rowMeasure = u.e1_2.a(u.j_2.f, i1.c_2.m, composer, 6);
                        int rowHash = Long.hashCode(composer.T);
                        w0.o1_2 rowLocals = composer.l();
                        i1.r_2 rowMaterialized = i1.a_2.c(rowModifier, composer);
                        composer.h0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.r0();
                        }
                        w0.b_2.y(rowMeasure, setPolicy, composer);
                        w0.b_2.y(rowLocals, setLocals, composer);
                        if (composer.S || !u6.j_2.b(composer.Q(), rowHash)) {
                            b.n_2.w(rowHash, composer, rowHash, setHash);
                        }
                        w0.b_2.y(rowMaterialized, setModifier, composer);
                        if (!(1.0F > 0.0)) {
                            v.a_2.a("invalid weight; must be greater than zero");
                        }
                        // A weight of 1 with fill set lets the left block take the width that the
                        // end-aligned right block leaves free in the row.
                        LayoutWeightElement weightElement = new LayoutWeightElement(1.0F, true);
                        float spacing = 6;
                        u.t_2 availableMeasure = u.s_2.a(u.j_2.g(spacing), startAlignment, composer, 6);
                        int availableHash = Long.hashCode(composer.T);
                        w0.o1_2 availableLocals = composer.l();
                        i1.r_2 availableMaterialized = i1.a_2.c(weightElement, composer);
                        composer.h0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.r0();
                        }
                        w0.b_2.y(availableMeasure, setPolicy, composer);
                        w0.b_2.y(availableLocals, setLocals, composer);
                        if (composer.S || !u6.j_2.b(composer.Q(), availableHash)) {
                            b.n_2.w(availableHash, composer, availableHash, setHash);
                        }
                        w0.b_2.y(availableMaterialized, setModifier, composer);
                        w0.r2_2 colorsLocal = s0.y0_2.a;
                        s0.n9.b("\u53ef\u7528\u79ef\u5206", null, ((s0.x0_2) composer.j(colorsLocal)).s, 0L, null, null, 0L, null, 0L,
                                0, false, 0, 0, null, composer, 6, 0, 262138);
                        // A missing "available" field reaches formatAmount as the empty-string
                        // default. The same holds for todayConsumed, balance and
                        // last24HoursConsumed below.
                        String availableText = AgentHistoryScreen.formatAmount(AgentScreensKt.stringField("available", "", points));
                        w0.r2_2 typographyLocal = s0.aa.a;
                        s0.n9.b(availableText, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((s0.z9) composer.j(typographyLocal)).f, composer, 0,
                                0, 131070);
                        composer.q(true);
                        // The today block uses end alignment so its label and amount sit at the
                        // right edge of the row.
                        i1.h_2 endAlignment = i1.c_2.r;
                        u.t_2 todayMeasure = u.s_2.a(u.j_2.g(spacing), endAlignment, composer, 54);
                        int todayHash = Long.hashCode(composer.T);
                        w0.o1_2 todayLocals = composer.l();
                        i1.r_2 todayMaterialized = i1.a_2.c(modifierCompanion, composer);
                        composer.h0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.r0();
                        }
                        w0.b_2.y(todayMeasure, setPolicy, composer);
                        w0.b_2.y(todayLocals, setLocals, composer);
                        if (composer.S || !u6.j_2.b(composer.Q(), todayHash)) {
                            b.n_2.w(todayHash, composer, todayHash, setHash);
                        }
                        w0.b_2.y(todayMaterialized, setModifier, composer);
                        s0.n9.b("\u4eca\u65e5\u6d88\u8017", null, ((s0.x0_2) composer.j(colorsLocal)).s, 0L, null, null, 0L, null, 0L,
                                0, false, 0, 0, null, composer, 6, 0, 262138);
                        s0.n9.b(AgentHistoryScreen.formatAmount(AgentScreensKt.stringField("todayConsumed", "", points)), null, 0L, 0L, null, null, 0L, null, 0L, 0,
                                false, 0, 0, ((s0.z9) composer.j(typographyLocal)).f, composer, 0, 0, 131070);
                        composer.q(true);
                        composer.q(true);
                        s0.o_2.h(null, 0.0F, ((s0.x0_2) composer.j(colorsLocal)).B, composer, 0, 3);
                        AgentScreensKt.LabelValueRow("\u8d26\u6237\u79ef\u5206\u4f59\u989d", AgentHistoryScreen.formatAmount(AgentScreensKt.stringField("balance", "", points)), composer, 6);
                        s0.o_2.h(null, 0.0F, ((s0.x0_2) composer.j(colorsLocal)).B, composer, 0, 3);
                        AgentScreensKt.LabelValueRow("\u6700\u8fd124\u5c0f\u65f6\u6d88\u8017",
                                AgentHistoryScreen.formatAmount(AgentScreensKt.stringField("last24HoursConsumed", "", points)), composer, 6);
                        s0.o_2.h(null, 0.0F, ((s0.x0_2) composer.j(colorsLocal)).B, composer, 0, 3);
                        // Everything in this block depends on showDailyPool; the non-daily-pool
                        // case makes one composer.e0 call and no other call.
                        if (this.showDailyPool) {
                            composer.e0(-1092645610);
                            // When there is no dailyPool object, no pool rows are drawn, but the
                            // claim time and claim button still follow.
                            JSONObject dailyPool = points.optJSONObject("dailyPool");
                            if (dailyPool == null) {
                                composer.e0(-1092613433);
                            } else {
                                composer.e0(-1092613432);
                                // The remaining amount is truncated toward zero by toBigInteger,
                                // so "12.9" shows as 12 and "-3.5" as -3. When parseDecimal
                                // returns null the row shows "0".
                                BigDecimal remaining = NumericParser.parseDecimal(AgentScreensKt.stringField("remaining", "", dailyPool));
                                BigInteger remainingInteger;
                                String remainingText;
                                if (remaining == null || (remainingInteger = remaining.toBigInteger()) == null
                                        || (remainingText = remainingInteger.toString()) == null) {
                                    remainingText = "0";
                                }
                                AgentScreensKt.LabelValueRow("\u5171\u4eab\u65e5\u79ef\u5206\u6c60\u5269\u4f59", remainingText, composer, 6);
                                // When dailyPool has no date field, the row shows a fixed default
                                // string.
                                AgentScreensKt.LabelValueRow("\u79ef\u5206\u6c60\u65e5\u671f", AgentScreensKt.stringField("date", "\u5f85\u83b7\u53d6", dailyPool),
                                        composer, 6);
                            }
                            composer.q(false);
                            RemoteData claimData = mobileState.getResource("latestPointsClaim");
                            String claimError = claimData.error;
                            ZoneId zone = ZoneId.systemDefault();
                            u6.j_2.e("systemDefault(...)", zone);
                            JSONObject claimJson = claimData.asJsonObject();
                            JSONArray items;
                            if (claimJson != null) {
                                items = claimJson.optJSONArray("items");
                            } else {
                                items = null;
                            }
                            // Find the first daily claim entry
                            Iterator itemIterator = AgentScreensKt.toJsonObjectList(items).iterator();
                            Object candidate;
                            do {
                                if (!itemIterator.hasNext()) {
                                    candidate = null;
                                    break;
                                }
                                candidate = itemIterator.next();
                            } while (!u6.j_2.b(AgentScreensKt.stringField("kind", "", (JSONObject) candidate), "daily_claim"));
                            JSONObject dailyClaim = (JSONObject) candidate;
                            String claimedAt;
                            Instant claimInstant;
                            // Any at value that Instant.parse rejects, such as an empty string,
                            // leaves claimInstant null instead of throwing.
                            if (dailyClaim != null && (claimedAt = AgentScreensKt.stringField("at", "", dailyClaim)) != null) {
                                Object parsed;
                                try {
                                    parsed = Instant.parse(claimedAt);
                                } catch (Throwable e) {
                                    // A failed parse yields a Result.Failure, which the next line
                                    // turns into no instant rather than rethrowing.
                                    parsed = y7.g_2.k(e);
                                }
                                claimInstant = (Instant) (parsed instanceof kotlin.Result.Failure ? null : parsed);
                            } else {
                                claimInstant = null;
                            }
                            // The order of checks matters. Loading wins over everything else.
                            // Then, with no error and an items array, a parsed instant is
                            // formatted in the system zone. An empty array gives one fixed string.
                            // A non-empty array with no usable daily claim gives the same string
                            // as an error or missing items.
                            String claimTime;
                            if (claimData.loading) {
                                claimTime = "\u6b63\u5728\u8bfb\u53d6";
                            } else if (claimError == null && items != null) {
                                if (claimInstant != null) {
                                    String instantText = claimInstant.toString();
                                    u6.j_2.e("toString(...)", instantText);
                                    claimTime = AgentScreensKt.formatIsoTimestamp(instantText, zone);
                                } else if (items.length() == 0) {
                                    claimTime = "\u5c1a\u65e0\u8bb0\u5f55";
                                } else {
                                    claimTime = "\u6682\u4e0d\u53ef\u7528";
                                }
                            } else {
                                claimTime = "\u6682\u4e0d\u53ef\u7528";
                            }
                            AgentScreensKt.LabelValueRow("\u6700\u8fd1\u62a2\u79ef\u5206\u65f6\u95f4", claimTime, composer, 6);
                            // The retry button appears only when the claim resource reports an
                            // error. It uses handler code 16.
                            if (claimError != null) {
                                composer.e0(657504566);
                                boolean retryChanged = composer.h(accountSession);
                                Object retryAction = composer.Q();
                                if (retryChanged || retryAction == empty) {
                                    retryAction = new AccountRefreshAction(accountSession, 16);
                                    composer.o0(retryAction);
                                }
                                s0.o_2.s((t6.a_2) retryAction, null, false, null, null, null, AgentHistoryScreen.amountContextSlot, composer, 805306368, 510);
                            } else {
                                composer.e0(-1096472653);
                            }
                            composer.q(false);
                            // Only a real JSON boolean counts. A string such as "true" makes
                            // canClaim null, which keeps the button disabled. canClaim is also
                            // passed into the button's content lambda.
                            Object canClaimValue = points.opt("canClaim");
                            Boolean canClaim;
                            if (canClaimValue instanceof Boolean) {
                                canClaim = (Boolean) canClaimValue;
                            } else {
                                canClaim = null;
                            }
                            boolean claimEnabled;
                            // The claim button is enabled only when all of these hold: mobileState
                            // is not busy, pointsData is not loading and has no error, and
                            // canClaim is TRUE.
                            if (!mobileState.busy && (!pointsData.loading && pointsData.error == null && u6.j_2.b(canClaim, Boolean.TRUE))) {
                                claimEnabled = true;
                            } else {
                                claimEnabled = false;
                            }
                            i1.r_2 claimModifier = androidx.compose.foundation.layout.d_2.i(androidx.compose.foundation.layout.d_2.e(modifierCompanion,
                                    1.0F), 48, 0.0F, 2);
                            boolean claimChanged = composer.h(accountSession);
                            Object claimAction = composer.Q();
                            if (claimChanged || claimAction == empty) {
                                // The claim button uses handler code 17 and is full width.
                                claimAction = new AccountRefreshAction(accountSession, 17);
                                composer.o0(claimAction);
                            }
                            s0.o_2.b((t6.a_2) claimAction, claimModifier, claimEnabled, null, null, null, null, null,
                                    e1.k_2.d(475259834, new BooleanLambda(3, canClaim), composer), composer, 805306416, 504);
                        } else {
                            composer.e0(-1096472653);
                        }
                        composer.q(false);
                        composer.q(true);
                        composer.q(false);
                    }
                    // Since the field is typed ApiClient, this test is false only when session is
                    // null.
                    if (accountSession instanceof ApiClient) {
                        composer.e0(-1519045436);
                        AgentScreensKt.RechargeScreen(mobileState, accountSession, composer, 0);
                        composer.q(false);
                    } else {
                        composer.e0(149295550);
                        composer.q(false);
                    }
                    // The remote page content gets the same mobileState, session and onSelect,
                    // plus the key and the three state holders from the constructor.
                    SelectionComponents.ScaffoldContent(e1.k_2.d(1309031016, new RemotePageContent(mobileState, this.onSelect, accountSession, this.key, this.titleState, this.subtitleState, this.listState), composer), composer, 6);
                } else {
                    composer.e0(149295550);
                }
                composer.q(false);
                // Membership view. It reads the "membership" resource and uses handler code 14 for
                // its refresh.
                if (membership) {
                    composer.e0(155420654);
                    RemoteData membershipData = mobileState.getResource("membership");
                    boolean membershipChanged = composer.h(accountSession);
                    Object membershipRefresh = composer.Q();
                    if (membershipChanged || membershipRefresh == empty) {
                        membershipRefresh = new AccountRefreshAction(accountSession, 14);
                        composer.o0(membershipRefresh);
                    }
                    AgentScreensKt.ListState(48, 8, membershipData, "\u4f1a\u5458", (t6.a_2) membershipRefresh, composer, false);
                    JSONObject membershipJson = membershipData.asJsonObject();
                    // A membership resource without a JSON object shows only its ListState.
                    if (membershipJson == null) {
                        composer.e0(155567376);
                        composer.q(false);
                    } else {
                        composer.e0(155567377);
                        s0.n9.b("\u5f53\u524d\u4f1a\u5458", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                ((s0.z9) composer.j(s0.aa.a)).g, composer, 6, 0, 131070);
                        SelectionComponents.ScaffoldContent(e1.k_2.d(1396677281, new DetailPanelRenderer(membershipJson, 6), composer), composer, 6);
                        // Three cases pick the banner text. When purchaseEnabled is missing or
                        // JSON null, one text is shown. When it is false, a second text is shown.
                        // When it is true, a third text is shown.
                        if (membershipJson.has("purchaseEnabled") && !membershipJson.isNull("purchaseEnabled")) {
                            if (!membershipJson.optBoolean("purchaseEnabled", false)) {
                                composer.e0(1855675707);
                                SelectionComponents.InfoBanner("\u4f1a\u5458\u8d2d\u4e70\u5f53\u524d\u672a\u5f00\u653e\u3002\u4ee5\u4e0b\u65b9\u6848\u4ec5\u7528\u4e8e\u67e5\u770b\u4ef7\u683c\u4e0e\u6743\u9650\u3002", composer, 6);
                                composer.q(false);
                            } else {
                                composer.e0(1855677619);
                                SelectionComponents.InfoBanner("\u5f53\u524d\u5ba2\u6237\u7aef\u5c1a\u65e0\u53ef\u7528\u7684\u4f1a\u5458\u8d2d\u4e70\u63a5\u53e3\u3002", composer, 6);
                                composer.q(false);
                            }
                        } else {
                            composer.e0(1855672443);
                            SelectionComponents.InfoBanner("\u4f1a\u5458\u8d2d\u4e70\u72b6\u6001\u5f85\u83b7\u53d6\u3002\u4ee5\u4e0b\u65b9\u6848\u4ec5\u7528\u4e8e\u67e5\u770b\u4ef7\u683c\u4e0e\u6743\u9650\u3002", composer, 6);
                            composer.q(false);
                        }
                        composer.e0(-1518970741);
                        Iterable tiers = AgentScreensKt.toJsonObjectList(membershipJson.optJSONArray("tiers"));
                        // Tiers are shown in this fixed order
                        Iterable tierOrder = g6.k_2.z(new String[]{"personal-vip", "team-vip", "business-team"});
                        ArrayList orderedTiers = new ArrayList<>();
                        for (String tierName : (Iterable<String>) tierOrder) {
                            Iterator tierIterator = tiers.iterator();
                            Object match;
                            do {
                                if (!tierIterator.hasNext()) {
                                    match = null;
                                    break;
                                }
                                match = tierIterator.next();
                            } while (!u6.j_2.b(AgentScreensKt.stringField("tier", "", (JSONObject) match), tierName));
                            JSONObject tierJson = (JSONObject) match;
                            if (tierJson != null) {
                                orderedTiers.add(tierJson);
                            }
                        }
                        // Each ordered tier gets its own scaffold, built from ComposeLambda with
                        // code 5, the tier and mobileState.
                        int size = orderedTiers.size();
                        int index = 0;
                        while (index < size) {
                            Object element = orderedTiers.get(index);
                            index++;
                            JSONObject tier = (JSONObject) element;
                            SelectionComponents.ScaffoldContent(e1.k_2.d(111386965, new ComposeLambda(5, tier, mobileState), composer), composer, 6);
                        }
                        composer.q(false);
                        composer.q(false);
                    }
                } else {
                    composer.e0(149295550);
                }
                composer.q(false);
            }
        } else {
            composer.Y();
        }
        return f6.n_2.a;
    }
}
