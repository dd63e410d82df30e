/*
 * Builds one of four screen bodies from a single Function3 object. kind picks the branch in
 * invoke, and the six Object fields hold that branch's inputs, which are cast back to their types
 * on every call. Kind 0 draws an optional spacer followed by either a load-more button or a
 * caller-supplied footer. Kind 1 shows one key's fields, status and actions; kind 2 shows the
 * points store, its balance, products and paging; any other kind shows one order by fulfillment
 * type. Each branch runs only when composer.V accepts the flags, and otherwise calls composer.Y.
 * Click handlers come back from composer.Q and are rebuilt only when Q returns the w0.n_2.a
 * sentinel or f/h on their inputs return true; each rebuilt handler is handed to o0.
 */
package app.agent2;

import android.content.Context;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.d_2;

import java.time.Instant;
import java.time.ZoneId;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import app.chat.SuspendAction;
import app.support.ComposeRuntime;
import app.tasks.ActionTask;
import app.tasks.ProgressCallback;

import kotlin.Result.Failure;
import f6.Unit;
import kotlin.jvm.functions.Function0;
import t6.Function1;
import t6.Function2;
import t6.Function3;
import u6.Intrinsics;

/**
 * The field types depend on kind: values 0, 1 and 2 select their own cases, and every other value,
 * including the 3 set by the six-argument RemoteData constructor, falls to the default branch. A
 * field of the wrong type for its kind fails with ClassCastException at the cast inside invoke.
 */
public final class ScreenContent4 implements Function3 {
    /**
     * Branch selector read by invoke. It is final, so an instance renders the same branch on every
     * call.
     */
    public final int kind;
    /**
     * Holds nextKey for kind 0, the key JSONObject for kind 1, the MobileState session for kind 2,
     * and the order id String for the default branch.
     */
    public final Object first;
    /**
     * Holds nextIndex for kind 0, the session for kind 1, the ApiClient for kind 2, and the order
     * RemoteData for the default branch.
     */
    public final Object second;
    /**
     * Holds the item List for kind 0, the ApiClient for kind 1, the navigate-back callback for
     * kind 2, and the ApiClient for the default branch.
     */
    public final Object third;
    /**
     * Holds the shown-count state for kind 0, the first dialog state for kind 1, the products
     * RemoteData for kind 2, and the Context for the default branch.
     */
    public final Object fourth;
    /**
     * Holds the optional footer for kind 0, the second dialog state for kind 1, the pending Map
     * for kind 2, and the Function1 passed to ReportTask for the default branch.
     */
    public final Object fifth;
    /**
     * Holds the spacer height state for kind 0, the third dialog state for kind 1, the retry
     * callback for kind 2, and the dialog state for the default branch.
     */
    public final Object sixth;

    /**
     * Sets kind to 3, which only the default branch handles. subject goes into first and group
     * into second, so the field order differs from the parameter order, and the default branch
     * reads them back in this layout.
     */
    public ScreenContent4(RemoteData group, ApiClient client, String subject, Context appContext, Function1 callback, w0.z0_2 state) {
        this.kind = 3;
        this.second = group;
        this.third = client;
        this.first = subject;
        this.fourth = appContext;
        this.fifth = callback;
        this.sixth = state;
    }

    /**
     * receiver is never read. composerObj is cast to w0.r_2 and changedFlags to Integer inside
     * each branch, and every branch returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object receiver, Object composerObj, Object changedFlags) {
        switch (this.kind) {
            case 0:
                {
                    String nextKey = (String) first;
                    Integer nextIndex = (Integer) second;
                    List items = (List) third;
                    w0.e1_2 shownCount = (w0.e1_2) fourth;
                    t6.e_2 footer = (t6.e_2) fifth;
                    w0.q2_2 spacerHeight = (w0.q2_2) sixth;
                    w0.r_2 composer = (w0.r_2) composerObj;
                    int intValue = (Integer) changedFlags;
                    // The body runs only when V returns true for the low flag bit and the test
                    // (flags & 0x11) != 16. For example, flags 16 give 16 & 0x11 = 16 and pass
                    // false, while flags 17 give 17 and pass true. When V returns false, only Y is
                    // called.
                    if (composer.V(intValue & 1, (intValue & 0x11) != 16)) {
                        float height = ((Number) spacerHeight.getValue()).floatValue();
                        i1.o_2 modifier = i1.o_2.a;
                        w0.u0_2 empty = w0.n_2.a;
                        // A zero or negative height opens a different e0 group and draws nothing,
                        // so the q(false) after the if closes whichever group was opened.
                        if (height > 0.0F) {
                            composer.e0(517743755);
                            long fillColor = p1.r_2.b(0.15F, SelectionComponents.colorText);
                            i1.r_2 spacerModifier = d_2.g(d_2.e(modifier, 1.0F),
                                    ((e3.c_2) composer.j(i2.u1_2.h)).y0(((Number) spacerHeight.getValue()).floatValue()));
                            // No inputs are compared here, so the ProgressCallback built with
                            // fillColor on the first pass is reused for as long as Q returns it.
                            Object drawBlock = composer.Q();
                            if (drawBlock == empty) {
                                drawBlock = new ProgressCallback(5, fillColor);
                                composer.o0(drawBlock);
                            }
                            w6.a_2.a(spacerModifier, (Function1) drawBlock, composer, 48);
                        } else {
                            composer.e0(492303419);
                        }
                        composer.q(false);
                        // && binds tighter than ||, so the footer path is taken when both paging
                        // values are null or when every item is already shown. With items.size() =
                        // 20 and nextIndex = 3, a shown count of 12 gives the button and a count
                        // of 20 gives the footer.
                        if (nextKey == null && nextIndex == null || shownCount.g() >= items.size()) {
                            composer.e0(518406163);
                            // A null footer still opens and closes an empty group. The q(false)
                            // calls at 88 and 89 close the inner group and then the one from 81.
                            if (footer == null) {
                                composer.e0(518406162);
                            } else {
                                composer.e0(-398919217);
                                footer.invoke(composer, 0);
                            }
                            composer.q(false);
                            composer.q(false);
                        } else {
                            composer.e0(518252682);
                            // ActionTask receives nextIndex and shownCount, so those two are the
                            // only inputs compared. nextKey decides which path is taken but is not
                            // passed to the task.
                            boolean changed = composer.f(shownCount) | composer.f(nextIndex);
                            Object loadMore = composer.Q();
                            if (changed || loadMore == empty) {
                                loadMore = new ActionTask(8, nextIndex, shownCount);
                                composer.o0(loadMore);
                            }
                            s0.o_2.s((t6.a_2) loadMore, d_2.e(modifier, 1.0F), false, null, null, null,
                                    AgentHistoryScreen.contentSlot13, composer, 805306416, 508);
                            composer.q(false);
                        }
                    } else {
                        composer.Y();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    JSONObject subject = (JSONObject) first;
                    MobileState session = (MobileState) second;
                    ApiClient client = (ApiClient) third;
                    w0.z0_2 dialog1 = (w0.z0_2) fourth;
                    w0.z0_2 dialog2 = (w0.z0_2) fifth;
                    w0.z0_2 dialog3 = (w0.z0_2) sixth;
                    w0.r_2 composer = (w0.r_2) composerObj;
                    int intValue = (Integer) changedFlags;
                    // Same V gate as kind 0.
                    if (composer.V(intValue & 1, (intValue & 0x11) != 16)) {
                        // The same literal is the fallback for name, prefix and suffix, and it is
                        // also the status and expiry text when expires_at is absent.
                        String textName = AgentScreensKt.stringField("name", "\u5f85\u83b7\u53d6", subject);
                        s2.l0_2 nameStyle = ((s0.z9) composer.j(s0.aa.a)).h;
                        s0.n9.b(textName, null, 0L, 0L, w2.k_2.h, null, 0L, null, 0L, 0, false, 0, 0, nameStyle, composer,
                                1572864, 0, 131006);
                        s0.n9.b(ComposeRuntime.concat3(AgentScreensKt.stringField("prefix", "\u5f85\u83b7\u53d6", subject),
                                "\u2026", AgentScreensKt.stringField("suffix", "\u5f85\u83b7\u53d6", subject)), null, 0L, 0L,
                                null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                        // Revoked, paused and expired flags win; otherwise the expiry instant decides
                        String status;
                        // JSONObject.isNull is true for a missing key or a JSON null, so only a
                        // present, non-null revoked_at counts. For example,
                        // {"revoked_at":null,"paused":true} yields the paused literal.
                        if (!subject.isNull("revoked_at") && subject.has("revoked_at")) {
                            status = "\u5df2\u64a4\u9500";
                        } else if (subject.optBoolean("paused", false)) {
                            status = "\u5df2\u6682\u505c";
                        } else if (subject.optBoolean("expired", false)) {
                            status = "\u5df2\u8fc7\u671f";
                        } else if (!subject.has("expires_at")) {
                            status = "\u5f85\u83b7\u53d6";
                        } else {
                            // Only reached when expires_at exists. The value goes through
                            // c7.i_2.a0 first, and if that returns true the status is the literal
                            // used for an unexpired key.
                            String expiresAt = AgentScreensKt.stringField("expires_at", "", subject);
                            if (c7.i_2.a0(expiresAt)) {
                                status = "\u53ef\u7528";
                            } else {
                                Object checked;
                                try {
                                    // Instant.parse accepts only ISO-8601 instants such as
                                    // "2030-01-01T00:00:00Z"; a bare "2030-01-01" throws. A past
                                    // instant gets the same literal as the expired flag at 132,
                                    // and a future one gets the literal from 138.
                                    checked = Instant.parse(expiresAt).isBefore(Instant.now()) ? "\u5df2\u8fc7\u671f"
                                            : "\u53ef\u7528";
                                } catch (Throwable e) {
                                    // The exception is turned into a value by y7.g_2.k. When that
                                    // value is a kotlin Result.Failure, the status becomes a
                                    // separate literal, so a malformed date never escapes this
                                    // branch as a thrown error.
                                    checked = y7.g_2.k(e);
                                }
                                status = (String) (checked instanceof Failure ? "\u6709\u6548\u671f\u5f85\u786e\u8ba4"
                                        : checked);
                            }
                        }
                        s0.n9.b("\u72b6\u6001\uff1a".concat(status), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0,
                                0, null, composer, 0, 0, 262142);
                        s0.n9.b(ComposeRuntime.concat("\u6388\u6743\uff1a",
                                AgentScreensKt.stringField("groupName", "\u76f4\u63a5\u9009\u62e9\u6a21\u578b", subject)),
                                null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                        String expiryText;
                        // An absent key gives the fallback, and an empty value gives the same
                        // literal that codeExpiresAt falls back to in the order branch. This tests
                        // length() == 0 rather than the c7.i_2.a0 test used for the status.
                        if (!subject.has("expires_at")) {
                            expiryText = "\u5f85\u83b7\u53d6";
                        } else {
                            String expiry = AgentScreensKt.stringField("expires_at", "", subject);
                            if (expiry.length() == 0) {
                                expiryText = "\u957f\u671f\u6709\u6548";
                            } else {
                                Object formatted;
                                try {
                                    // Formats in the device's default zone, so
                                    // "2030-01-01T00:00:00Z" on a UTC+8 device is formatted as
                                    // 08:00 on that date. A parse or format error maps to its own
                                    // literal through the Failure check below.
                                    formatted = Instant.parse(expiry).atZone(ZoneId.systemDefault())
                                            .format(ModelScreens.dateTimeFormat);
                                } catch (Throwable e) {
                                    formatted = y7.g_2.k(e);
                                }
                                expiryText = (String) (formatted instanceof Failure
                                        ? "\u6709\u6548\u671f\u6570\u636e\u4e0d\u53ef\u7528" : formatted);
                            }
                        }
                        String expiryLine = ComposeRuntime.concat("\u6709\u6548\u671f\uff1a", expiryText);
                        w0.r2_2 typography = s0.aa.a;
                        s0.n9.b(expiryLine, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                ((s0.z9) composer.j(typography)).l, composer, 0, 0, 131070);
                        s0.n9.b(ComposeRuntime.concat("\u79ef\u5206\u9650\u989d\uff1a",
                                AgentScreensKt.stringField("pointsLimit", subject.has("pointsLimit") ? "\u4e0d\u9650" : "0",
                                        subject)), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                ((s0.z9) composer.j(typography)).l, composer, 0, 0, 131070);
                        // System keys get a read-only label instead of the three-button row. The
                        // surface built at 249 is emitted in both cases.
                        boolean systemManaged = ModelScreens.isSystemKey(subject);
                        i1.o_2 modifier = i1.o_2.a;
                        w0.u0_2 empty = w0.n_2.a;
                        if (systemManaged) {
                            composer.e0(1936710081);
                            s0.n9.b("\u7cfb\u7edf\u5bc6\u94a5 \u00b7 \u53ea\u8bfb", null, 0L, 0L, null, null, 0L, null,
                                    0L, 0, false, 0, 0, ((s0.z9) composer.j(typography)).l, composer, 6, 0, 131070);
                            composer.q(false);
                        } else {
                            composer.e0(-1738636132);
                            // Emit the row node holding the three action buttons
                            u.f1_2 rowPolicy = u.e1_2.a(u.j_2.g(4), i1.c_2.m, composer, 6);
                            int hashCode = Long.hashCode(composer.T);
                            w0.o1_2 localMap = composer.l();
                            i1.r_2 rowModifier = i1.a_2.c(modifier, composer);
                            h2.i_2 nodeFactory = h2.j_2.b;
                            // When S is true, k creates a new node from h2.j_2.b; otherwise r0
                            // runs. The y calls then write the row policy, the local map and the
                            // modifier through their h2.j_2 setters.
                            composer.h0();
                            if (composer.S) {
                                composer.k(nodeFactory);
                            } else {
                                composer.r0();
                            }
                            w0.b_2.y(rowPolicy, h2.j_2.f, composer);
                            w0.b_2.y(localMap, h2.j_2.e, composer);
                            h2.h_2 setKeyHash = h2.j_2.g;
                            // The key hash from composer.T is written when S is true or when Q
                            // returns something not equal to it.
                            if (composer.S || !Intrinsics.areEqual(composer.Q(), hashCode)) {
                                ComposeRuntime.setCompositeKeyHash(hashCode, composer, hashCode, setKeyHash);
                            }
                            w0.b_2.y(rowModifier, h2.j_2.d, composer);
                            // busy is read once per pass, and all three buttons are disabled while
                            // it is true.
                            boolean busy = session.busy;
                            // The activate button needs a non-null getVersion as well. For
                            // example, busy false with a version present enables it, and a missing
                            // version disables it even when idle.
                            boolean canActivate = !busy && AgentScreensKt.getVersion(subject) != null;
                            float minHeight = 48;
                            i1.r_2 startPadding = d_2.i(modifier, minHeight, 0.0F, 2);
                            // Only subject is compared, so dialog2 is taken from the pass that
                            // last rebuilt the setter.
                            boolean subjectChanged = composer.h(subject);
                            Object activateAction = composer.Q();
                            if (subjectChanged || activateAction == empty) {
                                activateAction = new JsonValueSetter(subject, dialog2, 3);
                                composer.o0(activateAction);
                            }
                            s0.o_2.s((t6.a_2) activateAction, startPadding, canActivate, null, null, null,
                                    e1.k_2.d(-1948459857, new DetailPanelRenderer(subject, 3), composer), composer,
                                    805306416, 504);
                            // Refresh also requires an id that fails the c7.i_2.a0 test, in
                            // addition to not being busy and having a version.
                            boolean canRefresh = !busy && !c7.i_2.a0(AgentScreensKt.getId(subject))
                                    && AgentScreensKt.getVersion(subject) != null;
                            i1.r_2 startPadding2 = d_2.i(modifier, minHeight, 0.0F, 2);
                            // Unlike the other two buttons, this one also compares its dialog
                            // state.
                            boolean refreshChanged = composer.f(dialog1) | composer.h(subject);
                            Object refreshAction = composer.Q();
                            if (refreshChanged || refreshAction == empty) {
                                refreshAction = new JsonValueSetter(subject, dialog1, 4);
                                composer.o0(refreshAction);
                            }
                            s0.o_2.s((t6.a_2) refreshAction, startPadding2, canRefresh, null, null, null,
                                    AgentHistoryScreen.actionSlot, composer, 805306416, 504);
                            boolean enabled = !busy;
                            i1.r_2 startPadding3 = d_2.i(modifier, minHeight, 0.0F, 2);
                            // Mode 5 with dialog3. Only subject is compared, so the action is
                            // rebuilt when the subject changes.
                            boolean thirdChanged = composer.h(subject);
                            Object thirdAction = composer.Q();
                            if (thirdChanged || thirdAction == empty) {
                                thirdAction = new JsonValueSetter(subject, dialog3, 5);
                                composer.o0(thirdAction);
                            }
                            s0.o_2.s((t6.a_2) thirdAction, startPadding3, enabled, null, null, null,
                                    AgentHistoryScreen.contentSlot20, composer, 805306416, 504);
                            // q(true) closes the row node from 199, and q(false) closes the group
                            // opened at 192.
                            composer.q(true);
                            composer.q(false);
                        }
                        // This surface is enabled whenever the session is not busy. Its
                        // FavoriteToggleAction is rebuilt when h returns true for either client or
                        // subject.
                        boolean clickEnabled = !session.busy;
                        i1.r_2 startPadding4 = d_2.i(d_2.e(modifier, 1.0F), 48, 0.0F, 2);
                        boolean toggleChanged = composer.h(client) | composer.h(subject);
                        Object dialogToggle = composer.Q();
                        if (toggleChanged || dialogToggle == empty) {
                            dialogToggle = new FavoriteToggleAction(client, subject, 1);
                            composer.o0(dialogToggle);
                        }
                        AgentHistoryScreen.ClickableSurface((t6.a_2) dialogToggle, startPadding4, clickEnabled, null,
                                AgentHistoryScreen.cardContent, composer, 24624, 8);
                    } else {
                        composer.Y();
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    MobileState session = (MobileState) first;
                    ApiClient client = (ApiClient) second;
                    t6.c_2 navigateBack = (t6.c_2) third;
                    RemoteData products = (RemoteData) fourth;
                    Map pending = (Map) fifth;
                    t6.c_2 onRetry = (t6.c_2) sixth;
                    w0.r_2 composer = (w0.r_2) composerObj;
                    int intValue = (Integer) changedFlags;
                    if (composer.V(intValue & 1, (intValue & 0x11) != 16)) {
                        SelectionComponents.TitleSubtitleHeader("\u79ef\u5206\u5546\u57ce",
                                "\u4f7f\u7528\u8d26\u6237\u79ef\u5206\u5151\u6362\u5546\u54c1", composer, 54);
                        // Called before the balance row, so any pending-recovery UI appears
                        // directly under the header.
                        StoreScreens.showPendingRecovery(session, client, navigateBack, composer, 0);
                        i1.r_2 modFill = d_2.e(i1.o_2.a, 1.0F);
                        i1.i_2 centerVertically = i1.c_2.n;
                        // Emit the row node showing the available points
                        u.f1_2 rowPolicy = u.e1_2.a(u.j_2.a, centerVertically, composer, 48);
                        int hashCode = Long.hashCode(composer.T);
                        w0.o1_2 localMap = composer.l();
                        i1.r_2 rowModifier = i1.a_2.c(modFill, composer);
                        h2.i_2 nodeFactory = h2.j_2.b;
                        composer.h0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.r0();
                        }
                        w0.b_2.y(rowPolicy, h2.j_2.f, composer);
                        w0.b_2.y(localMap, h2.j_2.e, composer);
                        h2.h_2 setKeyHash = h2.j_2.g;
                        if (composer.S || !Intrinsics.areEqual(composer.Q(), hashCode)) {
                            ComposeRuntime.setCompositeKeyHash(hashCode, composer, hashCode, setKeyHash);
                        }
                        w0.b_2.y(rowModifier, h2.j_2.d, composer);
                        // If there is no points object, or formatAmount returns null for its
                        // available field, the fallback literal follows the label instead.
                        JSONObject points = session.getResource("points").asJsonObject();
                        String available;
                        if (points == null || (available = AgentHistoryScreen.formatAmount(
                                AgentScreensKt.stringField("available", "", points))) == null) {
                            available = "\u5f85\u83b7\u53d6";
                        }
                        String text = "\u53ef\u7528\u79ef\u5206 ".concat(available);
                        if (!(1.0F > 0.0)) {
                            v.a_2.a("invalid weight; must be greater than zero");
                        }
                        // LayoutWeightElement(1.0F, true) gives the text weight 1 with fill, so it
                        // takes the row width left after the other children.
                        s0.n9.b(text, new LayoutWeightElement(1.0F, true), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0,
                                0, null, composer, 0, 0, 262140);
                        // q(true) closes the row node opened at 286.
                        composer.q(true);
                        // Only client is compared, so a new pending map or products instance keeps
                        // the StoreLoadAction built earlier.
                        boolean clientChanged = composer.h(client);
                        Object loadAction = composer.Q();
                        w0.u0_2 empty = w0.n_2.a;
                        if (clientChanged || loadAction == empty) {
                            loadAction = new StoreLoadAction(client, pending, 2);
                            composer.o0(loadAction);
                        }
                        AgentScreensKt.ListState(48, 8, products, "\u5546\u54c1", (t6.a_2) loadAction, composer, false);
                        Object data = products.value;
                        // The empty-state header appears only after loading ends with a non-null,
                        // empty list. While loading, or before any data arrives, nothing is shown
                        // here.
                        if (!products.loading && data != null && AgentScreensKt.toJsonObjectList(data).isEmpty()) {
                            composer.e0(-1314678876);
                            SelectionComponents.BrandHeader("\u6682\u65e0\u4e0a\u67b6\u5546\u54c1",
                                    "\u5546\u54c1\u4e0a\u67b6\u540e\u5c06\u663e\u793a\u5728\u8fd9\u91cc", composer, 54);
                        } else {
                            composer.e0(-2107945309);
                        }
                        composer.q(false);
                        composer.e0(-1314675680);
                        // Each product gets its own ScaffoldContent with a ProductItemPanel, all
                        // inside the group opened at 329.
                        for (JSONObject item : (List<JSONObject>) AgentScreensKt.toJsonObjectList(data)) {
                            boolean isWelcome = Intrinsics.areEqual(item.optString("fulfillmentType"), "welcome_gift");
                            // claimed needs opt to return Boolean.TRUE itself. A JSON true does,
                            // but {"fulfillmentType":"welcome_gift","claimed":"true"} gives false,
                            // and non-welcome items are never claimed.
                            boolean claimed = isWelcome && Intrinsics.areEqual(item.opt("claimed"), Boolean.TRUE);
                            SelectionComponents.ScaffoldContent(e1.k_2.d(165898882,
                                    new ProductItemPanel(item, isWelcome, claimed, session, onRetry), composer), composer, 6);
                        }
                        composer.q(false);
                        boolean footerChanged = composer.h(client);
                        Object footerRef = composer.Q();
                        if (footerChanged || footerRef == empty) {
                            // Same inputs as the list action, but with mode 3 instead of 2.
                            footerRef = new StoreLoadAction(client, pending, 3);
                            composer.o0(footerRef);
                        }
                        ApiUtils.LoadMoreFooter(0, 6, products, null, (t6.a_2) footerRef, composer, false);
                    } else {
                        composer.Y();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    RemoteData orderState = (RemoteData) second;
                    ApiClient client = (ApiClient) third;
                    String orderId = (String) first;
                    Context appContext = (Context) fourth;
                    Function1 onUnused = (Function1) fifth;
                    w0.z0_2 dialog = (w0.z0_2) sixth;
                    w0.r_2 composer = (w0.r_2) composerObj;
                    int intValue = (Integer) changedFlags;
                    if (composer.V(intValue & 1, (intValue & 0x11) != 16)) {
                        SelectionComponents.TitleSubtitleHeader("\u8ba2\u5355\u8be6\u60c5",
                                "\u8ba2\u5355\u4fe1\u606f\u4e0e\u5f53\u524d\u8fdb\u5ea6", composer, 54);
                        // Rebuilt when client or orderId changes, so a new order id gets a
                        // FetchAction for that id.
                        boolean orderChanged = composer.h(client) | composer.f(orderId);
                        Object orderRef = composer.Q();
                        w0.u0_2 empty = w0.n_2.a;
                        if (orderChanged || orderRef == empty) {
                            orderRef = new FetchAction(client, orderId, 7);
                            composer.o0(orderRef);
                        }
                        AgentScreensKt.ListState(48, 8, orderState, "\u8ba2\u5355\u8be6\u60c5", (t6.a_2) orderRef,
                                composer, false);
                        JSONObject orderJson = orderState.asJsonObject();
                        // Data whose id differs from orderId is dropped. For example, state still
                        // holding order "A" while orderId is "B" shows only the header and list
                        // state, not A's details.
                        if (orderJson == null || !Intrinsics.areEqual(AgentScreensKt.getId(orderJson), orderId)) {
                            orderJson = null;
                        }
                        if (orderJson == null) {
                            composer.e0(1440086996);
                            composer.q(false);
                        } else {
                            composer.e0(1440086997);
                            String productNameDisplay = AgentScreensKt.stringField("productName", "\u5f85\u83b7\u53d6",
                                    orderJson);
                            w0.r2_2 typography = s0.aa.a;
                            s0.n9.b(productNameDisplay, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                    ((s0.z9) composer.j(typography)).g, composer, 0, 0, 131070);
                            s0.n9.b(AgentScreensKt.stringField("productDescription", "", orderJson), null, 0L, 0L, null,
                                    null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                            // The number row uses the orderId argument rather than a field of the
                            // JSON.
                            AgentScreensKt.LabelValueRow("\u8ba2\u5355\u7f16\u53f7", orderId, composer, 6);
                            AgentScreensKt.LabelValueRow("\u521b\u5efa\u65f6\u95f4", AgentScreensKt.formatTimestampLocal(
                                    AgentScreensKt.stringField("createdAt", "\u5f85\u83b7\u53d6", orderJson)), composer, 6);
                            // A missing status makes optString return "", and an unknown status
                            // has no entry; both fall back to the literal.
                            String statusLabelText = (String) StoreScreens.statusLabels.get(orderJson.optString("status"));
                            AgentScreensKt.LabelValueRow("\u72b6\u6001",
                                    statusLabelText == null ? "\u5f85\u83b7\u53d6" : statusLabelText, composer, 6);
                            AgentScreensKt.LabelValueRow("\u6d88\u8017\u79ef\u5206", AgentHistoryScreen.formatAmount(
                                    AgentScreensKt.stringField("pointsSpent", "\u5f85\u83b7\u53d6", orderJson)), composer, 6);
                            // Three fulfillment types get extra content: redemption_code,
                            // welcome_gift and shipping. Any other type adds only the group opened
                            // at 506.
                            if (Intrinsics.areEqual(orderJson.optString("fulfillmentType"), "redemption_code")) {
                                composer.e0(1796669264);
                                StoreScreens.showMembershipInfo(orderJson, composer, 0);
                                String code = AgentScreensKt.stringField("code", "", orderJson);
                                s0.n9.b("\u5151\u6362\u7801", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                        ((s0.z9) composer.j(typography)).h, composer, 6, 0, 131070);
                                // The text shows a literal instead of the code when c7.i_2.a0
                                // returns true for it.
                                s0.n9.b(c7.i_2.a0(code)
                                        ? "\u6682\u4e0d\u53ef\u8bfb\u53d6\uff0c\u8bf7\u5237\u65b0\u6838\u5bf9" : code,
                                        null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                                // Its fallback is the same literal that kind 1 shows for an empty
                                // expires_at.
                                AgentScreensKt.LabelValueRow("\u6709\u6548\u671f", AgentScreensKt.formatTimestampLocal(
                                        AgentScreensKt.stringField("codeExpiresAt", "\u957f\u671f\u6709\u6548", orderJson)),
                                        composer, 6);
                                // The copy surface and the report button appear only when the code
                                // fails the c7.i_2.a0 test.
                                if (!c7.i_2.a0(code)) {
                                    composer.e0(1797000406);
                                    // SuspendAction is rebuilt for a new code or context. dialog
                                    // is passed in but not compared.
                                    boolean codeChanged = composer.f(code) | composer.h(appContext);
                                    Object callbackRef = composer.Q();
                                    if (codeChanged || callbackRef == empty) {
                                        callbackRef = new SuspendAction(code, appContext, dialog, 20);
                                        composer.o0(callbackRef);
                                    }
                                    t6.a_2 codeAction = (t6.a_2) callbackRef;
                                    i1.o_2 modifier = i1.o_2.a;
                                    AgentHistoryScreen.ClickableSurface(codeAction, d_2.e(modifier, 1.0F), false, null,
                                            e1.k_2.d(1333762084, new OrderComposables(dialog, 4), composer), composer,
                                            24624, 12);
                                    // The report button is enabled only when codeStatus is exactly
                                    // "unused"; any other value, or an absent one, disables it.
                                    boolean unused = Intrinsics.areEqual(orderJson.optString("codeStatus"), "unused");
                                    i1.r_2 fullWidth = d_2.e(modifier, 1.0F);
                                    // ReportTask is rebuilt when onUnused or code changes.
                                    boolean unusedChanged = composer.f(onUnused) | composer.f(code);
                                    Object onUnusedRef = composer.Q();
                                    if (unusedChanged || onUnusedRef == empty) {
                                        onUnusedRef = new ReportTask(onUnused, code, 1);
                                        composer.o0(onUnusedRef);
                                    }
                                    s0.o_2.b((t6.a_2) onUnusedRef, fullWidth, unused, null, null, null, null, null,
                                            AgentHistoryScreen.contentSlot89, composer, 805306416, 504);
                                } else {
                                    composer.e0(1773818203);
                                }
                                composer.q(false);
                                // The redeemed-time row appears only when status is exactly
                                // "redeemed".
                                if (Intrinsics.areEqual(orderJson.optString("status"), "redeemed")) {
                                    composer.e0(1166369444);
                                    AgentScreensKt.LabelValueRow("\u5151\u6362\u65f6\u95f4",
                                            AgentScreensKt.formatTimestampLocal(AgentScreensKt.stringField("redeemedAt",
                                                    "\u5f85\u83b7\u53d6", orderJson)), composer, 6);
                                } else {
                                    composer.e0(1773818203);
                                }
                                composer.q(false);
                                composer.q(false);
                            } else if (Intrinsics.areEqual(orderJson.optString("fulfillmentType"), "welcome_gift")) {
                                composer.e0(1797856161);
                                AgentScreensKt.LabelValueRow("\u793c\u5305\u79ef\u5206", AgentHistoryScreen.formatAmount(
                                        AgentScreensKt.stringField("rewardPoints", "", orderJson)), composer, 6);
                                // The banner appears only for a completed gift order; other
                                // statuses show just the points row.
                                if (Intrinsics.areEqual(orderJson.optString("status"), "completed")) {
                                    composer.e0(1166378622);
                                    SelectionComponents.InfoBanner(
                                            "\u793c\u5305\u79ef\u5206\u5df2\u5230\u8d26\uff0c\u65e0\u9700\u5151\u6362\u3002",
                                            composer, 6);
                                } else {
                                    composer.e0(1773818203);
                                }
                                composer.q(false);
                                composer.q(false);
                            } else {
                                if (Intrinsics.areEqual(orderJson.optString("fulfillmentType"), "shipping")) {
                                    composer.e0(1798121118);
                                    // optJSONObject returns null when address is missing or not an
                                    // object, and then no address panel is shown.
                                    JSONObject addressJson = orderJson.optJSONObject("address");
                                    if (addressJson == null) {
                                        composer.e0(1798148211);
                                    } else {
                                        composer.e0(1798148212);
                                        SelectionComponents.ScaffoldContent(e1.k_2.d(-531559467,
                                                new DetailPanelRenderer(addressJson, 7), composer), composer, 6);
                                    }
                                    composer.q(false);
                                    // awaiting_shipment shows a banner, shipped and completed show
                                    // carrier and tracking rows, rejected shows the reason and
                                    // refunded points, and any other status adds nothing.
                                    String shippingStatus = orderJson.optString("status");
                                    if ("awaiting_shipment".equals(shippingStatus)) {
                                        composer.e0(1166390677);
                                        SelectionComponents.InfoBanner("\u7b49\u5f85\u53d1\u8d27", composer, 6);
                                    } else if ("shipped".equals(shippingStatus) || "completed".equals(shippingStatus)) {
                                        composer.e0(1798437907);
                                        AgentScreensKt.LabelValueRow("\u5feb\u9012\u516c\u53f8",
                                                AgentScreensKt.stringField("carrier", "\u5f85\u83b7\u53d6", orderJson),
                                                composer, 6);
                                        AgentScreensKt.LabelValueRow("\u5feb\u9012\u5355\u53f7",
                                                AgentScreensKt.stringField("trackingNumber", "\u5f85\u83b7\u53d6", orderJson),
                                                composer, 6);
                                    } else if ("rejected".equals(shippingStatus)) {
                                        composer.e0(1798639965);
                                        AgentScreensKt.LabelValueRow("\u4e0d\u53d7\u7406\u539f\u56e0",
                                                AgentScreensKt.stringField("rejectReason", "\u5f85\u83b7\u53d6", orderJson),
                                                composer, 6);
                                        AgentScreensKt.LabelValueRow("\u5df2\u8fd4\u8fd8\u79ef\u5206",
                                                AgentHistoryScreen.formatAmount(AgentScreensKt.stringField("pointsRefunded",
                                                        "\u5f85\u83b7\u53d6", orderJson)), composer, 6);
                                    } else {
                                        composer.e0(1773818203);
                                    }
                                    composer.q(false);
                                    // A value for which c7.i_2.a0 returns true is turned into
                                    // null, so no terms banner appears.
                                    String shippingTermsDisplay = AgentScreensKt.stringField("shippingTerms", "", orderJson);
                                    if (c7.i_2.a0(shippingTermsDisplay)) {
                                        shippingTermsDisplay = null;
                                    }
                                    if (shippingTermsDisplay == null) {
                                        composer.e0(1798917352);
                                    } else {
                                        composer.e0(1798917353);
                                        SelectionComponents.InfoBanner(shippingTermsDisplay, composer, 0);
                                    }
                                    composer.q(false);
                                } else {
                                    composer.e0(1773818203);
                                }
                                composer.q(false);
                            }
                            composer.q(false);
                        }
                    } else {
                        composer.Y();
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Stores each argument in field order and keeps kind as given. Kinds 0, 1 and 2 select their
     * cases; any other value uses the default branch.
     */
    public ScreenContent4(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
        this.fifth = obj5;
        this.sixth = obj6;
    }
}
