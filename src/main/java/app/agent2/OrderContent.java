/*
 * Supplies two composable content bodies through one callback, picked by the branch value that
 * each constructor fixes: 0 for a payment order panel, 1 for a date range bottom sheet. The order
 * panel reads the id and amount from a JSON order, always offers one button built from the
 * coroutine scope and API client, adds a second button built with the activity and callback when
 * enabled, and shows a notice when the start-state flag is true. The range sheet lets the user
 * switch between picking the start and the end date, limits the picker to an allowed window, and
 * keeps the chosen dates in the state holders passed in. The same fields hold different types per
 * branch, so each branch casts them back to what its own constructor stored.
 */
package app.agent2;

import android.app.Activity;
import android.content.res.Configuration;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.a_2;
import androidx.compose.foundation.layout.d_2;
import platform.AndroidCompositionLocals_androidKt;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.Locale;

import org.json.JSONObject;

public final class OrderContent implements t6.f_2 {
    /**
     * Set to 0 by the order constructor and 1 by the range constructor; the callback switches on
     * it, and any value other than 0 takes the range path.
     */
    public final int branch;
    public final Object modalState;      // result callback / sheet visibility state
    public final Object host;            // Activity / range confirm callback
    /**
     * In the order panel this decides whether the second button is shown; in the range sheet it is
     * the enabled flag of the confirm button.
     */
    public final boolean enabled;
    public final Object payload;         // JSONObject order / LocalDate start
    public final Object secondary;       // MobileState / LocalDate end
    public final w0.z0_2 startState;     // app-missing flag / selected start date
    public final Object endState;        // coroutine scope / selected end date
    public final Object pickingStart;    // API client / whether the start date is being picked

    /**
     * Order panel constructor; the scope and client go into endState and pickingStart, so the
     * branch 0 casts must match this mapping exactly.
     */
    public OrderContent(JSONObject order, MobileState session, kotlinx.coroutines.CoroutineScope scope, ApiClient apiClient, boolean enabled, Activity activity, t6.e_2 callback, w0.z0_2 startState) {
        this.payload = order;
        this.secondary = session;
        this.endState = scope;
        this.pickingStart = apiClient;
        this.enabled = enabled;
        this.host = activity;
        this.modalState = callback;
        this.startState = startState;
        this.branch = 0;
    }

    /**
     * Range sheet constructor; startDate and endDate are the outer bounds of any choice, while
     * startState and endState hold the user's current picks.
     */
    public OrderContent(LocalDate startDate, LocalDate endDate, w0.z0_2 startState, w0.z0_2 endState, w0.z0_2 pickingStart, t6.c_2 host, boolean enabled, w0.z0_2 msState) {
        this.payload = startDate;
        this.secondary = endDate;
        this.startState = startState;
        this.endState = endState;
        this.pickingStart = pickingStart;
        this.host = host;
        this.enabled = enabled;
        this.modalState = msState;
        this.branch = 1;
    }

    @Override
    public Object c(Object scopeArg, Object composerArg, Object changedArg) {
        // Fields are cast per branch, so constructing with one layout and switching on the other
        // would fail with a ClassCastException.
        switch (this.branch) {
            case 0: {
                u.u_2 columnScope = (u.u_2) scopeArg;
                w0.r_2 composer = (w0.r_2) composerArg;
                int i = ((Number) changedArg).intValue();
                u6.j_2.f("$this$Panel", columnScope);
                // The second argument is false only when bit 4 is set and bit 0 clear, e.g. 16 &
                // 0x11 = 16 gives false, while 17 & 0x11 = 17 gives true.
                if (composer.V(i & 1, (i & 0x11) != 16)) {
                    JSONObject order = (JSONObject) this.payload;
                    MobileState s = (MobileState) this.secondary;
                    kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.endState;
                    ApiClient client = (ApiClient) this.pickingStart;
                    Activity activity = (Activity) this.host;
                    boolean localModal = this.enabled;
                    t6.e_2 callback = (t6.e_2) this.modalState;

                    s0.n9.b("支付宝充值订单", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((s0.z9) composer.j(s0.aa.a)).h, composer, 6, 0, 131070);
                    // Falls back to the given placeholder text when the order has no id, and to
                    // "0.00" for a missing amount below.
                    String id = ApiUtils.jsonString("id", "订单号未确认", order);
                    s0.n9.b(id, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    String amount = ApiUtils.jsonString("amount", "0.00", order);
                    s0.n9.b(b.n_2.n("付款金额 ¥", amount), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    // Both buttons are disabled while the session is busy, so a second tap cannot
                    // start another request mid-flight.
                    boolean check = !s.busy;
                    i1.r_2 menuContent = d_2.i(d_2.e(i1.o_2.a, 1.0f), 48, 0.0f, 2);
                    boolean viewMenu = composer.h(coroutineScope);
                    boolean menuGroup = composer.h(client);
                    Object payItem = composer.Q();
                    // A new action is built only when the scope or client flag is set or the value
                    // read just before equals w0.n_2.a; otherwise the earlier object is passed on
                    // unchanged.
                    if (viewMenu | menuGroup || payItem == w0.n_2.a) {
                        payItem = new d0.o_2(9, coroutineScope, client);
                        composer.o0(payItem);
                    }
                    StoreParts.outlinedButton((t6.a_2) payItem, menuContent, check, null, ApiUtils.clientActionLabel, composer, 24624, 8);
                    // The second button appears only for enabled panels; both paths open a group
                    // and the shared call after the if closes it, keeping the calls balanced.
                    if (localModal) {
                        composer.e0(-277941918);
                        boolean settleEnabled = !s.busy;
                        i1.r_2 delayedExposure = d_2.i(d_2.e(i1.o_2.a, 1.0f), 48, 0.0f, 2);
                        boolean insetChild = composer.h(activity);
                        boolean applyMetadata = composer.h(coroutineScope);
                        boolean chatRow = composer.h(client);
                        boolean distanceGauge = composer.h(callback);
                        Object rippleInteraction = composer.Q();
                        // Any of the four flags, or the sentinel value, triggers a rebuild, so the
                        // action always captures the current activity, client, scope and callback
                        // together with startState.
                        if (insetChild | applyMetadata | chatRow | distanceGauge || rippleInteraction == w0.n_2.a) {
                            rippleInteraction = new DispatchAction(activity, client, coroutineScope, callback, this.startState, 2);
                            composer.o0(rippleInteraction);
                        }
                        s0.o_2.b((t6.a_2) rippleInteraction, delayedExposure, settleEnabled, null, null, null, null, null, ApiUtils.activityActionLabel, composer, 805306416, 504);
                    } else {
                        composer.e0(-281155223);
                    }
                    composer.q(false);

                    // Here startState is a Boolean flag; when true a notice tells the user no
                    // usable app was found, otherwise an empty group is opened and closed.
                    if (((Boolean) this.startState.getValue()).booleanValue()) {
                        composer.e0(406685244);
                        SelectionComponents.InfoBanner("未检测到可用的支付宝 App。安装后可继续原订单。", composer, 6);
                    } else {
                        composer.e0(-281155223);
                    }
                    composer.q(false);
                } else {
                    composer.Y();
                }
                return f6.n_2.a;
            }
            default: {
                u.u_2 flowRowScope = (u.u_2) scopeArg;
                w0.r_2 composer2 = (w0.r_2) composerArg;
                int i2 = ((Number) changedArg).intValue();
                i1.i_2 endAnchor = i1.c_2.m;
                u6.j_2.f("$this$ModalBottomSheet", flowRowScope);
                // Same bit test as the order branch: the sheet body is only built when the second
                // argument comes out true.
                if (composer2.V(i2 & 1, (i2 & 0x11) != 16)) {
                    w0.z0_2 endDateState = (w0.z0_2) this.endState;
                    w0.z0_2 pickingState = (w0.z0_2) this.pickingStart;

                    i1.r_2 sizeCap = d_2.e(i1.o_2.a, 1.0f);
                    i1.r_2 modifier = z1.c_2.q(sizeCap, z1.c_2.p(composer2), true);
                    i1.r_2 edge = a_2.p(modifier, 0.0f, 0.0f, 0.0f, 12, 7);
                    // The same node setup sequence is repeated for the title column and for both
                    // button rows below, each with its own hash and layout.
                    u.t_2 rowLayout = u.s_2.a(u.j_2.c, i1.c_2.p, composer2, 0);
                    int hash0 = Long.hashCode(composer2.T);
                    w0.o1_2 layoutAffinity = composer2.l();
                    i1.r_2 compose = i1.a_2.c(edge, composer2);
                    h2.k_2.f.getClass();
                    h2.i_2 gesture = h2.j_2.b;
                    composer2.h0();
                    if (composer2.S) {
                        composer2.k(gesture);
                    } else {
                        composer2.r0();
                    }
                    w0.b_2.y(rowLayout, h2.j_2.f, composer2);
                    w0.b_2.y(layoutAffinity, h2.j_2.e, composer2);
                    h2.h_2 compositionAware = h2.j_2.g;
                    if (composer2.S || !u6.j_2.b(composer2.Q(), Integer.valueOf(hash0))) {
                        b.n_2.w(hash0, composer2, hash0, compositionAware);
                    }
                    h2.h_2 sizeMetadata = h2.j_2.d;
                    w0.b_2.y(compose, sizeMetadata, composer2);

                    s0.n9.b("选择时间范围", a_2.n(i1.o_2.a, 20, 0.0f, 2), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((s0.z9) composer2.j(s0.aa.a)).h, composer2, 54, 0, 131068);
                    i1.r_2 e = d_2.e(i1.o_2.a, 1.0f);
                    i1.r_2 n = a_2.n(e, 16, 0.0f, 2);
                    u.f1_2 columnLayout = u.e1_2.a(u.j_2.g(8), endAnchor, composer2, 6);
                    int hash1 = Long.hashCode(composer2.T);
                    w0.o1_2 saveMetadata = composer2.l();
                    i1.r_2 compose2 = i1.a_2.c(n, composer2);
                    composer2.h0();
                    if (composer2.S) {
                        composer2.k(gesture);
                    } else {
                        composer2.r0();
                    }
                    w0.b_2.y(columnLayout, h2.j_2.f, composer2);
                    w0.b_2.y(saveMetadata, h2.j_2.e, composer2);
                    if (composer2.S || !u6.j_2.b(composer2.Q(), Integer.valueOf(hash1))) {
                        b.n_2.w(hash1, composer2, hash1, compositionAware);
                    }
                    w0.b_2.y(compose2, sizeMetadata, composer2);

                    composer2.e0(974734069);
                    // TRUE labels the start chip and FALSE the end chip; pickingState holding true
                    // means the start date is being picked.
                    f6.g_2[] itemsMetadata = new f6.g_2[]{new f6.g_2(Boolean.TRUE, "开始日期"), new f6.g_2(Boolean.FALSE, "结束日期")};
                    for (Object entry : g6.k_2.z(itemsMetadata)) {
                        f6.g_2 payItem = (f6.g_2) entry;
                        boolean syncTags = ((Boolean) payItem.a).booleanValue();
                        String pickerTitle = (String) payItem.b;
                        // A chip is shown as selected when its Boolean equals pickingState, so
                        // exactly one of the two is highlighted at a time.
                        boolean swipeToDelete = ((Boolean) pickingState.getValue()).booleanValue() == syncTags;
                        boolean scaledDensity = composer2.g(syncTags);
                        Object menuTitle = composer2.Q();
                        if (scaledDensity || menuTitle == w0.n_2.a) {
                            // Rebuilt only when the chip's Boolean changes or on the sentinel, so
                            // each chip keeps an action tied to its own Boolean.
                            menuTitle = new b0.b_2(syncTags, pickingState, 3);
                            composer2.o0(menuTitle);
                        }
                        t6.a_2 onQueryChange = (t6.a_2) menuTitle;
                        e1.e_2 suggestionScreenState = e1.k_2.d(-2047084196, new ChatSectionLambda(pickerTitle, syncTags, this.startState, endDateState, 2), composer2);
                        i1.r_2 weighted = i1.r_2.of(new LayoutWeightElement(1.0f, true));
                        i1.r_2 bounded = d_2.i(weighted, 48, 0.0f, 2);
                        s0.u0_2.b(swipeToDelete, onQueryChange, suggestionScreenState, bounded, false, null, null, null, null, composer2, 384, 4080);
                    }
                    composer2.q(false);
                    composer2.q(true);

                    boolean start = ((Boolean) pickingState.getValue()).booleanValue();
                    Object[] defaultExportScope = new Object[0];
                    composer2.c0(-365524894, start);
                    LocalDate startDate = (LocalDate) this.payload;
                    // When picking the start the earliest allowed day is the outer start; when
                    // picking the end it is the chosen start, raised to the outer start if it
                    // falls earlier.
                    LocalDate minDate = ((Boolean) pickingState.getValue()).booleanValue() ? startDate : (LocalDate) this.startState.getValue();
                    u6.j_2.c(minDate);
                    if (((Comparable) minDate).compareTo(startDate) < 0) {
                        minDate = startDate;
                    }
                    LocalDate maxDate = (LocalDate) this.secondary;
                    // Picking the end caps it one month after the chosen start, minus one day: day
                    // 10 gives day 9 of the next month, and since plusMonths clamps to month end,
                    // day 31 before a 30-day month gives day 30 then day 29.
                    LocalDate reportDate = ((Boolean) pickingState.getValue()).booleanValue() ? maxDate : ((LocalDate) this.startState.getValue()).plusMonths(1L).minusDays(1L);
                    u6.j_2.e("minusDays(...)", reportDate);
                    // The outer end always wins when it is on or before the computed cap, so the
                    // window never passes the end bound.
                    if (((Comparable) maxDate).compareTo(reportDate) <= 0) {
                        reportDate = maxDate;
                    }
                    // The picker opens on whichever date is being edited, converted to midnight
                    // UTC milliseconds for the initial selection.
                    LocalDate imageBounds = ((Boolean) pickingState.getValue()).booleanValue() ? (LocalDate) this.startState.getValue() : (LocalDate) endDateState.getValue();
                    u6.j_2.c(imageBounds);
                    ZoneOffset zoneUtc = ZoneOffset.UTC;
                    Long dayStart = imageBounds.atStartOfDay().toInstant(zoneUtc).toEpochMilli();
                    int minYear = startDate.getYear();
                    // Years shown run from the outer start's year to the outer end's year, in
                    // steps of 1.
                    z6.d_2 yearRange = new z6.d_2(minYear, maxDate.getYear(), 1);
                    DateRangeSelectableDates dateRangeSelectableDates = new DateRangeSelectableDates(minDate, reportDate);
                    composer2.e0(2088426481);
                    // Uses the first locale of the current configuration for the picker's text.
                    Locale locale = ((Configuration) composer2.j(AndroidCompositionLocals_androidKt.a)).getLocales().get(0);
                    composer2.q(false);
                    b2.x_2 visibleRange = f1.l_2.b(new o0.y0_2(1), new m.k1_2(13, dateRangeSelectableDates, locale));
                    boolean imageFrom = composer2.f(dayStart);
                    boolean dateTimeRange = composer2.f(dayStart);
                    boolean selectedYear = composer2.h(yearRange);
                    boolean selectedMonth = composer2.d(0);
                    boolean formatter = composer2.f(dateRangeSelectableDates);
                    boolean capturedVisual = composer2.h(locale);
                    Object result2 = composer2.Q();
                    if (imageFrom | dateTimeRange | selectedYear | selectedMonth | formatter | capturedVisual || result2 == w0.n_2.a) {
                        // The same millisecond value is passed twice, and the object is rebuilt
                        // whenever the date, year range, selectable dates or locale change.
                        result2 = new DispatchAction(dayStart, dayStart, yearRange, dateRangeSelectableDates, locale, 8);
                        composer2.o0(result2);
                    }
                    s0.t2_2 state = (s0.t2_2) f1.l_2.c(defaultExportScope, visibleRange, (t6.a_2) result2, composer2, 0);
                    state.d.setValue(dateRangeSelectableDates);
                    Long selectedMillis = state.b();
                    // Converting back with UTC mirrors the conversion above, so the round trip
                    // yields the same LocalDate whatever the device time zone is; no selection
                    // gives null.
                    LocalDate selectedDate = selectedMillis != null ? Instant.ofEpochMilli(selectedMillis.longValue()).atOffset(zoneUtc).toLocalDate() : null;
                    boolean suggestionQuery = composer2.h(selectedDate);
                    boolean chatSessionState = composer2.h(minDate);
                    boolean isInCart = composer2.h(reportDate);
                    boolean legalDocs = composer2.f(this.startState);
                    boolean dateFormatusLocale = composer2.f(endDateState);
                    boolean titleManifest = composer2.h(imageBounds);
                    Object user = composer2.Q();
                    if (suggestionQuery | chatSessionState | isInCart | legalDocs | dateFormatusLocale | titleManifest || user == w0.n_2.a) {
                        // Rebuilt when the selected date, the window bounds, the state holders or
                        // the edited date change, so it always sees the limits of the current
                        // pass.
                        user = new StoreProductSync(selectedDate, reportDate, minDate, imageBounds, pickingState, this.startState, endDateState, null);
                        composer2.o0(user);
                    }
                    w0.b_2.h(selectedDate, (t6.e_2) user, composer2);
                    s0.s2_2.b(state, null, null, null, null, null, false, null, composer2, 1794048);
                    composer2.q(false);

                    i1.r_2 e2 = d_2.e(i1.o_2.a, 1.0f);
                    i1.r_2 n2 = a_2.n(e2, 16, 0.0f, 2);
                    u.f1_2 columnLayout2 = u.e1_2.a(u.j_2.g(8), endAnchor, composer2, 6);
                    int hash2 = Long.hashCode(composer2.T);
                    w0.o1_2 transferDrawable = composer2.l();
                    i1.r_2 compose3 = i1.a_2.c(n2, composer2);
                    h2.k_2.f.getClass();
                    composer2.h0();
                    if (composer2.S) {
                        composer2.k(gesture);
                    } else {
                        composer2.r0();
                    }
                    w0.b_2.y(columnLayout2, h2.j_2.f, composer2);
                    w0.b_2.y(transferDrawable, h2.j_2.e, composer2);
                    if (composer2.S || !u6.j_2.b(composer2.Q(), Integer.valueOf(hash2))) {
                        b.n_2.w(hash2, composer2, hash2, compositionAware);
                    }
                    w0.b_2.y(compose3, h2.j_2.d, composer2);

                    Object chatMessageIndex = composer2.Q();
                    // In this branch modalState holds the sheet visibility state used by both
                    // buttons.
                    w0.z0_2 timeState = (w0.z0_2) this.modalState;
                    // Built only on the sentinel value with no change flags, so it keeps the
                    // timeState it first saw.
                    if (chatMessageIndex == w0.n_2.a) {
                        chatMessageIndex = new StateSetterAction(timeState, 23);
                        composer2.o0(chatMessageIndex);
                    }
                    t6.a_2 onClick = (t6.a_2) chatMessageIndex;
                    i1.r_2 weighted2 = i1.r_2.of(new LayoutWeightElement(1.0f, true));
                    i1.r_2 bounded2 = d_2.i(weighted2, 48, 0.0f, 2);
                    StoreParts.outlinedButton(onClick, bounded2, false, null, ApiUtils.rangeDismissLabel, composer2, 24582, 12);

                    t6.c_2 onConfirm = (t6.c_2) this.host;
                    boolean suggestionQuery2 = composer2.f(onConfirm);
                    boolean chatSessionState2 = composer2.f(this.startState);
                    boolean isInCart2 = composer2.f(endDateState);
                    Object errorView = composer2.Q();
                    // Rebuilt when the confirm callback or either date holder changes; timeState
                    // is not checked here.
                    if (suggestionQuery2 | chatSessionState2 | isInCart2 || errorView == w0.n_2.a) {
                        errorView = new MultiTaskLambda(onConfirm, this.startState, endDateState, timeState);
                        composer2.o0(errorView);
                    }
                    t6.a_2 chatMessageContent = (t6.a_2) errorView;
                    i1.r_2 weighted3 = i1.r_2.of(new LayoutWeightElement(1.0f, true));
                    i1.r_2 bounded3 = d_2.i(weighted3, 48, 0.0f, 2);
                    boolean isComplete = this.enabled;
                    // Confirm is enabled only when the enabled flag passed to the range
                    // constructor is true.
                    s0.o_2.b(chatMessageContent, bounded3, isComplete, null, null, null, null, null, ApiUtils.rangeConfirmLabel, composer2, 805306368, 504);

                    composer2.q(true);
                    // The two closing calls end the button row and the outer column opened at the
                    // start of the sheet body.
                    composer2.q(true);
                } else {
                    composer2.Y();
                }
                return f6.n_2.a;
            }
        }
    }
}
