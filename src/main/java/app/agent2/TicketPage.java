/*
 * Draws the ticket page body through c: a fixed header, then one of three views, namely a sign-in
 * prompt, a list view or a detail view. With an account, the value of c7.i_2.a0 on keywordState
 * chooses the view. When it is true, the list view shows the creation controls, the status and
 * kind filters, and the tickets; otherwise TicketDetail is shown for the keyword. Each list item's
 * action and the detail view's button action are both built from keywordState. All editable values
 * live in state holders passed in, so this class keeps no state of its own.
 */
package app.agent2;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.d_2;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import app.support.ComposeRuntime;

/**
 * labels is held as Object but is cast to Map each time an action is built; the constructor only
 * accepts a Map.
 */
public final class TicketPage implements t6.f_2 {
    public final MobileState session;
    public final w0.z0_2 titleState;
    public final w0.z0_2 descriptionState;
    public final ApiClient ticketStore;
    public final Object labels;
    public final w0.z0_2 keywordState;
    public final ApiClient appealStore;
    public final w0.z0_2 statusFilter;
    public final w0.z0_2 kindFilter;

    public TicketPage(MobileState session, w0.z0_2 titleState, w0.z0_2 descriptionState, ApiClient ticketStore, Map labels, w0.z0_2 keywordState, ApiClient appealStore, w0.z0_2 statusFilter, w0.z0_2 kindFilter) {
        this.session = session;
        this.titleState = titleState;
        this.descriptionState = descriptionState;
        this.ticketStore = ticketStore;
        this.labels = labels;
        this.keywordState = keywordState;
        this.appealStore = appealStore;
        this.statusFilter = statusFilter;
        this.kindFilter = kindFilter;
    }

    @Override
    public final Object c(Object pageScope, Object composerObject, Object changedBits) {
        u.u_2 page = (u.u_2) pageScope;
        w0.r_2 composer = (w0.r_2) composerObject;
        int changed = (Integer) changedBits;
        u6.j_2.f("$this$Page", page);
        if (composer.V(changed & 1, (changed & 0x11) != 16)) {
            SelectionComponents.TitleSubtitleHeader("工单", "提交问题、补充信息与查看处理进度",
                    composer, 54);
            MobileState session = this.session;
            // Without an account, only the sign-in prompt is drawn, with no list, filters or
            // detail.
            if (!session.hasAccount()) {
                composer.e0(1744002717);
                SelectionComponents.BrandHeader("请先登录",
                        "登录后提交和查看自己的工单", composer, 54);
                composer.q(false);
            } else {
                // This e0/q(false) pair encloses nothing, so the signed-in path adds no content
                // under this key before choosing a view.
                composer.e0(1741307763);
                composer.q(false);
                w0.z0_2 keywordState = this.keywordState;
                boolean blank = c7.i_2.a0((String) keywordState.getValue());
                i1.o_2 companion = i1.o_2.a;
                ApiClient ticketStore = this.ticketStore;
                w0.u0_2 emptyValue = w0.n_2.a;
                if (blank) {
                    composer.e0(1744170179);
                    // The title button is enabled only while session.busy is false. Its action is
                    // rebuilt only when titleState changes.
                    boolean enabled = !session.busy;
                    i1.r_2 fill = d_2.i(d_2.e(companion,
                            1.0F), 48, 0.0F, 2);
                    w0.z0_2 titleState = this.titleState;
                    boolean titleChanged = composer.f(titleState);
                    Object titleValue = composer.Q();
                    if (titleChanged || titleValue == emptyValue) {
                        titleValue = new StateSetterAction(titleState, 15);
                        composer.o0(titleValue);
                    }
                    s0.o_2.b((t6.a_2) titleValue, fill, enabled, null, null, null, null, null, AgentHistoryScreen.ticketButtonContent, composer, 805306416, 504);
                    w0.z0_2 descriptionState = this.descriptionState;
                    String value = (String) descriptionState.getValue();
                    i1.r_2 fieldModifier = d_2.e(companion, 1.0F);
                    // The field shows descriptionState's current value. Its change callback is
                    // built from the same holder and reused until that holder reports a change.
                    boolean descriptionChanged = composer.f(descriptionState);
                    Object descriptionValue = composer.Q();
                    if (descriptionChanged || descriptionValue == emptyValue) {
                        descriptionValue = new StateSetterCallback(descriptionState, 18);
                        composer.o0(descriptionValue);
                    }
                    s0.n5_2.a(value, (t6.c_2) descriptionValue, fieldModifier, false, null, AgentHistoryScreen.contentSlot93, null, null, null, null, false, null, null,
                            null, true, 0, 0, null, null, composer, 1573248, 12582912, 8257464);
                    // Each map pairs a filter key with a label, and the empty key is the "all"
                    // entry. For example, status key "" shows 全部状态 and "open" shows 处理中.
                    LinkedHashMap map = g6.t_2.F(new f6.g_2("", "全部状态"),
                            new f6.g_2("open", "处理中"), new f6.g_2("closed", "已关闭"));
                    LinkedHashMap map1 = g6.t_2.F(new f6.g_2("", "全部类型"),
                            new f6.g_2("ticket", "工单"), new f6.g_2("appeal", "申诉"));
                    // Row holding the status and kind filters.
                    i1.r_2 fillStatus = d_2.e(companion, 1.0F);
                    u.f1_2 statusLayout = u.e1_2.a(u.j_2.g(8), i1.c_2.m, composer, 6);
                    int compositeKeyHash = Long.hashCode(composer.T);
                    w0.o1_2 localMap = composer.l();
                    i1.r_2 materializedStatus = i1.a_2.c(fillStatus, composer);
                    h2.k_2.f.getClass();
                    h2.i_2 constructor = h2.j_2.b;
                    composer.h0();
                    if (composer.S) {
                        composer.k(constructor);
                    } else {
                        composer.r0();
                    }
                    w0.b_2.y(statusLayout, h2.j_2.f, composer);
                    w0.b_2.y(localMap, h2.j_2.e, composer);
                    h2.h_2 key = h2.j_2.g;
                    if (composer.S || !u6.j_2.b(composer.Q(), compositeKeyHash)) {
                        ComposeRuntime.applyCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, key);
                    }
                    w0.b_2.y(materializedStatus, h2.j_2.d, composer);
                    w0.z0_2 statusFilter = this.statusFilter;
                    // The picker's shown text comes from g6.t_2.E on the filter's current key and
                    // the map. Its options are the map's values turned into a list, so the options
                    // are labels, not keys.
                    String statusText = (String) g6.t_2.E((String) statusFilter.getValue(), map);
                    Collection collection = map.values();
                    u6.j_2.e("<get-values>(...)", collection);
                    List list = g6.l_2.c0((Iterable) collection);
                    if (!(1.0F > 0.0)) {
                        v.a_2.a("invalid weight; must be greater than zero");
                    }
                    // Both pickers get weight 1.0, which the clamp leaves unchanged, so they split
                    // the row evenly.
                    LayoutWeightElement element = new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE
                            : 1.0F, true);
                    boolean statusChanged = composer.f(statusFilter) | composer.h(map);
                    Object statusValue = composer.Q();
                    if (statusChanged || statusValue == emptyValue) {
                        // The callback captures the map and the filter. Index 0 here and index 1
                        // for the kind picker select the variant.
                        statusValue = new LabelSelector(map, statusFilter, 0);
                        composer.o0(statusValue);
                    }
                    SelectionComponents.OptionPicker(statusText, list, "tickets-status", i1.r_2.of(element), null, (t6.c_2) statusValue, composer, 384, 16);
                    w0.z0_2 kindFilter = this.kindFilter;
                    String kindText = (String) g6.t_2.E((String) kindFilter.getValue(), map1);
                    Collection collection1 = map1.values();
                    u6.j_2.e("<get-values>(...)", collection1);
                    List list1 = g6.l_2.c0((Iterable) collection1);
                    if (!(1.0F > 0.0)) {
                        v.a_2.a("invalid weight; must be greater than zero");
                    }
                    LayoutWeightElement element1 = new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE
                            : 1.0F, true);
                    boolean kindChanged = composer.f(kindFilter) | composer.h(map1);
                    Object kindValue = composer.Q();
                    if (kindChanged || kindValue == emptyValue) {
                        kindValue = new LabelSelector(map1, kindFilter, 1);
                        composer.o0(kindValue);
                    }
                    SelectionComponents.OptionPicker(kindText, list1, "tickets-kind", i1.r_2.of(element1), null, (t6.c_2) kindValue, composer, 384, 16);
                    composer.q(true);
                    // ticketsData is read from session under the key "tickets". It feeds
                    // ListState, the item loop and the footer, so all three use the same value in
                    // one pass.
                    RemoteData ticketsData = session.getResource("tickets");
                    boolean ticketStoreChanged = composer.h(ticketStore);
                    Object labels = this.labels;
                    boolean labelsChanged = ticketStoreChanged | composer.f(labels);
                    Object submitValue = composer.Q();
                    if (labelsChanged || submitValue == emptyValue) {
                        // Variant 0 of TicketSubmitAction goes to ListState and variant 1 to
                        // LoadMoreFooter. Both capture ticketStore and labels and are rebuilt when
                        // either changes.
                        submitValue = new TicketSubmitAction(ticketStore, (Map) labels, 0);
                        composer.o0(submitValue);
                    }
                    AgentScreensKt.ListState(3120, 0, ticketsData, "工单", (t6.a_2) submitValue, composer, true);
                    composer.e0(1026131736);
                    // Items come from AgentScreensKt.toJsonObjectList of ticketsData.value. Each
                    // item's action is built from that object and keywordState. Its button is
                    // enabled only when c7.i_2.a0 of the object's id returns false.
                    for (JSONObject object : (List<JSONObject>) AgentScreensKt.toJsonObjectList(ticketsData.value)) {
                        boolean itemChanged = composer.f(keywordState) | composer.h(object);
                        Object itemValue = composer.Q();
                        if (itemChanged || itemValue == emptyValue) {
                            itemValue = new JsonValueSetter(object, keywordState, 10);
                            composer.o0(itemValue);
                        }
                        s0.o_2.n((t6.a_2) itemValue, null, !c7.i_2.a0(AgentScreensKt.getId(object)), null, s0.o_2.z(p1.r_2.c, composer), null,
                                null, e1.k_2.d(-1979525584, new DetailPanelRenderer(object, 8), composer), composer, 100663296, 234);
                    }
                    composer.q(false);
                    boolean loadMoreChanged = composer.h(ticketStore) | composer.f(labels);
                    Object loadMoreValue = composer.Q();
                    if (loadMoreChanged || loadMoreValue == emptyValue) {
                        loadMoreValue = new TicketSubmitAction(ticketStore, (Map) labels, 1);
                        composer.o0(loadMoreValue);
                    }
                    AgentScreensKt.LoadMoreFooter(48, 4, ticketsData, "加载更多工单", (t6.a_2) loadMoreValue, composer, false);
                    composer.q(false);
                } else {
                    // In the detail branch, the button's action is built from keywordState alone.
                    // TicketDetail then receives the session, ticketStore, appealStore and the
                    // current keyword.
                    composer.e0(1746689394);
                    boolean keywordChanged = composer.f(keywordState);
                    Object keywordValue = composer.Q();
                    if (keywordChanged || keywordValue == emptyValue) {
                        keywordValue = new StateSetterAction(keywordState, 16);
                        composer.o0(keywordValue);
                    }
                    AgentHistoryScreen.ClickableSurface((t6.a_2) keywordValue, d_2.i(companion, 48, 0.0F, 2), false, null, AgentHistoryScreen.contentSlot94, composer,
                            24624, 12);
                    // The keyword goes to composer.c0 with a fixed key before TicketDetail. This
                    // branch calls e0 and c0 once each and q(false) twice, so the counts match.
                    composer.c0(1026180288, (String) keywordState.getValue());
                    String value = (String) keywordState.getValue();
                    TicketSupport.TicketDetail(session, ticketStore, this.appealStore, value, composer, 0);
                    composer.q(false);
                    composer.q(false);
                }
            }
        } else {
            composer.Y();
        }
        return f6.n_2.a;
    }
}
