/*
 * Builds five Compose screen bodies behind one three-argument function and picks one by caseId: a
 * pair of edition choices (0), an account page of grouped entries with a logout button (1), a
 * JSON-backed list with a load-more footer (2), a conversation home with a session picker (3), and
 * a form for starting a remote session (any other value). The generic constructor keeps model,
 * config and sessions as Object, and each branch casts them to its own types, so one field means
 * different things per branch. Every branch reads only the second and third arguments and calls
 * Y() in place of its body when the V check fails.
 */
package app.agent2;

import com.alrevik.maas.mobile.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

import app.chat.SuspendAction;
import app.support.ComposeRuntime;
import app.tasks.QueryClearAction;
import app.tasks.StateUpdateLambda;
import app.ui.compose.ComposeLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class SessionPanelLambda implements Function3 {

    /**
     * Any value other than 0 to 3 reaches the default branch. Its casts require sessions to be a
     * RemoteSessionController, model a RemoteTarget and config a SessionState2, and a mismatch
     * throws ClassCastException inside invoke.
     */
    public final int caseId;
    public final Object model;
    public final Object config;
    public final Object sessions;
    /**
     * Every branch hands this to at least one remembered action object, and most branches also use
     * it as a change key for those objects.
     */
    public final w0.z0_2 query;

    public SessionPanelLambda(int caseId, Object model, Object config, Object sessions, w0.z0_2 query) {
        this.caseId = caseId;
        this.model = model;
        this.config = config;
        this.sessions = sessions;
        this.query = query;
    }

    /**
     * Fixes caseId to 3, so sessions must be a List whose elements are ConversationSummary for the
     * casts in that branch to hold.
     */
    public SessionPanelLambda(List sessions, w0.z0_2 query, MobileState model, ApiClient config) {
        caseId = 3;
        this.sessions = sessions;
        this.query = query;
        this.model = model;
        this.config = config;
    }

    /**
     * Fixes caseId to 2. The second z0_2 is kept in sessions and is passed as the models argument
     * of DefaultModelAction and JsonSnapshotAction.
     */
    public SessionPanelLambda(w0.z0_2 query, RemoteData model, ApiClient config, w0.z0_2 sessions) {
        caseId = 2;
        this.query = query;
        this.model = model;
        this.config = config;
        this.sessions = sessions;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (caseId) {
            case 0:
                MobileState agentModel = (MobileState) model;
                ApiClient view = (ApiClient) config;
                Function1 onSessionSelected = (Function1) sessions;
                w0.r_2 composer = (w0.r_2) obj2;
                int intValue = ((Integer) obj3).intValue();
                // The second V argument is true unless bits 0 and 4 of the flags are exactly 16:
                // flags 16 gives false, while 17 or 0 gives true.
                if (composer.V(intValue & 1, 16 != (intValue & 17))) {
                    // The editions are listed in a fixed order, Domestic then International, and
                    // one clickable item is emitted per edition.
                    Iterator it = g6.k_2.z(new Edition[]{Edition.Domestic, Edition.International}).iterator();
                    while (it.hasNext()) {
                        Edition edition = (Edition) it.next();
                        // This is an identity comparison on the enum, so at most one item is
                        // selected, and none is selected if the model's edition is neither of
                        // these two.
                        boolean selected = agentModel.edition == edition;
                        e1.e_2 label = e1.k_2.d(1814266802, new ComposeLambda(8, edition), composer);
                        // The non-short-circuit | runs all four checks on every pass. The click
                        // action is rebuilt only when one of them returns true or Q() yields the
                        // w0.n_2.a sentinel; otherwise the stored action is reused.
                        boolean changed = composer.g(selected) | composer.h(view) | composer.f(onSessionSelected) | composer.d(edition.ordinal());
                        Object rememberedValue = composer.Q();
                        Object obj4 = w0.n_2.a;
                        if (changed || rememberedValue == obj4) {
                            rememberedValue = new ActionTask(selected, view, (t6.c_2) onSessionSelected, edition, query);
                            composer.o0(rememberedValue);
                        }
                        Function0 onClick = (Function0) rememberedValue;
                        // The test tag is built from the enum name, e.g. auth-edition-Domestic.
                        i1.r_2 modifier = androidx.compose.ui.platform.a_2.a(i1.o_2.a, "auth-edition-" + edition.name());
                        boolean changed2 = composer.g(selected);
                        Object rememberedValue2 = composer.Q();
                        if (changed2 || rememberedValue2 == obj4) {
                            // Only selected is checked here, so this callback is rebuilt when an
                            // item switches between selected and not selected.
                            rememberedValue2 = new StateUpdateFunction(0, selected);
                            composer.o0(rememberedValue2);
                        }
                        s0.n_2.b(label, onClick, p2.m_2.a(modifier, false, (Function1) rememberedValue2), false, null, null, composer, 6, 504);
                    }
                } else {
                    composer.Y();
                }
                return Unit.INSTANCE;
            case 1:
                // In this branch model is the MobileState, config is the logout function and
                // sessions is the navigation callback.
                MobileState loginState = (MobileState) model;
                Function0 onLogout = (Function0) config;
                Function1 onNavigate = (Function1) sessions;
                w0.r_2 composer2 = (w0.r_2) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                if (composer2.V(intValue2 & 1, 16 != (intValue2 & 17))) {
                    s2.l0_2 titleStyle = ((s0.z9) composer2.j(s0.aa.a)).f;
                    s0.n9.b("我的", null, 0L, 0L, w2.k_2.h, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer2, 1572870, 0, 131006);
                    SelectionComponents.ScaffoldContent(e1.k_2.d(142773136, new DelegatingScreen(loginState, onLogout), composer2), composer2, 6);
                    composer2.e0(-1708201952);
                    List asList = g6.k_2.z(new String[]{"keys", "favorites", "supply", "records"});
                    f6.g_2 keyGroupLabel = new f6.g_2("模型与用量", asList);
                    List asList2 = g6.k_2.z(new String[]{"points", "points-records", "store"});
                    // The payment-records key joins the second group only for the International
                    // edition; any other edition gets the list from g6.q_2.a instead.
                    List singletonList = loginState.edition == Edition.International ? h5.d_2.o("payment-records") : g6.q_2.a;
                    // Three groups are rendered in this order. Each is a pair whose a field is the
                    // heading and whose b field is the list of keys.
                    Iterator it2 = g6.k_2.z(new f6.g_2[]{keyGroupLabel, new f6.g_2("积分与权益", g6.l_2.T(asList2, singletonList)), new f6.g_2("支持与设置", g6.k_2.z(new String[]{"articles", "tickets", "settings"}))}).iterator();
                    while (it2.hasNext()) {
                        f6.g_2 keyGroupLabel2 = (f6.g_2) it2.next();
                        String title = (String) keyGroupLabel2.a;
                        List items = (List) keyGroupLabel2.b;
                        // Each group builds its own column node. h0 comes first, then
                        // k(constructor) runs when S is set and r0 runs otherwise, and y applies
                        // the measure policy, locals and modifier. createNode runs only when S is
                        // set or u6.j_2.b(Q(), i) is false, and the q(true) at the end of each
                        // iteration follows this h0.
                        u.t_2 columnMeasurePolicy = u.s_2.a(u.j_2.c, i1.c_2.p, composer2, 0);
                        int i = Long.hashCode(composer2.T);
                        w0.o1_2 currentCompositionLocalMap = composer2.l();
                        i1.o_2 modifierCompanion = i1.o_2.a;
                        i1.r_2 modifier2 = i1.a_2.c(modifierCompanion, composer2);
                        h2.i_2 constructor = h2.j_2.b;
                        composer2.h0();
                        if (composer2.S) {
                            composer2.k(constructor);
                        } else {
                            composer2.r0();
                        }
                        w0.b_2.y(columnMeasurePolicy, h2.j_2.f, composer2);
                        w0.b_2.y(currentCompositionLocalMap, h2.j_2.e, composer2);
                        h2.h_2 composerKey = h2.j_2.g;
                        if (composer2.S || !u6.j_2.b(composer2.Q(), Integer.valueOf(i))) {
                            ComposeRuntime.createNode(i, composer2, i, composerKey);
                        }
                        w0.b_2.y(modifier2, h2.j_2.d, composer2);
                        i1.r_2 padding = androidx.compose.foundation.layout.a_2.p(modifierCompanion, 0.0f, 0.0f, 0.0f, 8, 7);
                        s2.l0_2 bodyStyle = ((s0.z9) composer2.j(s0.aa.a)).i;
                        s0.n9.b(title, padding, 0L, 0L, w2.k_2.h, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer2, 1572912, 0, 131004);
                        // The group's keys and the onNavigate callback go to ComposeLambda(2,
                        // ...), which supplies this container's content.
                        s0.o_2.m(null, c0.e_2.a(12), null, null, null, e1.k_2.d(-1119990422, new lambdas.ComposeLambda(2, items, onNavigate), composer2), composer2, 196608, 29);
                        composer2.q(true);
                    }
                    // This pairs with the e0(-1708201952) call made before the groups and comes
                    // after the last iteration's q(true).
                    composer2.q(false);
                    // No change keys are checked, so the logout action is built only when Q()
                    // returns the sentinel and is reused afterwards.
                    Object rememberedValue3 = composer2.Q();
                    if (rememberedValue3 == w0.n_2.a) {
                        rememberedValue3 = new QueryClearAction(query, 18);
                        composer2.o0(rememberedValue3);
                    }
                    // The button is enabled only while loginState.busy is false, and it carries
                    // the account-logout test tag.
                    NumberFormatUtil.ActionButton((Function0) rememberedValue3, androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.d_2.i(androidx.compose.foundation.layout.d_2.e(i1.o_2.a, 1.0f), 48, 0.0f, 2), "account-logout"), !loginState.busy, null, ApiUtils.slotLambda11, composer2, 24630, 8);
                } else {
                    composer2.Y();
                }
                return Unit.INSTANCE;
            case 2:
                // In this branch model is the RemoteData listed below, config is the ApiClient
                // used for the footer refresh, and sessions is the z0_2 passed as models.
                RemoteData disabledKeys = (RemoteData) model;
                ApiClient getModels = (ApiClient) config;
                w0.z0_2 models = (w0.z0_2) sessions;
                w0.r_2 composer3 = (w0.r_2) obj2;
                int intValue3 = ((Integer) obj3).intValue();
                if (composer3.V(intValue3 & 1, 16 != (intValue3 & 17))) {
                    // A fixed first item using slotLambda27 comes before the JSON items. Its
                    // DefaultModelAction is rebuilt when query changes.
                    e1.e_2 lambda = AgentHistoryScreen.slotLambda27;
                    w0.z0_2 query = this.query;
                    boolean queryChanged = composer3.f(query);
                    Object rememberedValue4 = composer3.Q();
                    Object obj5 = w0.n_2.a;
                    if (queryChanged || rememberedValue4 == obj5) {
                        rememberedValue4 = new DefaultModelAction(query, models, 0);
                        composer3.o0(rememberedValue4);
                    }
                    s0.n_2.b(lambda, (Function0) rememberedValue4, null, false, null, null, composer3, 6, 508);
                    composer3.e0(343489040);
                    // One item is emitted per JSONObject, in the order toJsonObjectList returns
                    // them. Each item's JsonSnapshotAction is keyed on query and on that object,
                    // so every object gets its own action.
                    List<JSONObject> models2 = (List<JSONObject>) ApiUtils.toJsonObjectList(disabledKeys.value);
                    for (JSONObject model2 : models2) {
                        e1.e_2 lambda2 = ComposeBuilderHolder.lambda(-947065618, new JsonActionRunner(model2), composer3);
                        boolean result2 = composer3.f(query) | composer3.h(model2);
                        Object rememberedValue5 = composer3.Q();
                        if (result2 || rememberedValue5 == obj5) {
                            rememberedValue5 = new JsonSnapshotAction(model2, query, models, 0);
                            composer3.o0(rememberedValue5);
                        }
                        s0.n_2.b(lambda2, (Function0) rememberedValue5, null, false, null, null, composer3, 6, 508);
                    }
                    // This follows the e0(343489040) call made before the JSON items.
                    composer3.q(false);
                    boolean result3 = composer3.h(getModels);
                    Object rememberedValue6 = composer3.Q();
                    if (result3 || rememberedValue6 == obj5) {
                        // This is the footer's refresh action, rebuilt only when getModels
                        // changes. LoadMoreFooter also receives disabledKeys itself.
                        rememberedValue6 = new AccountRefreshAction(getModels, 13);
                        composer3.o0(rememberedValue6);
                    }
                    ApiUtils.LoadMoreFooter(0, 6, disabledKeys, null, (Function0) rememberedValue6, composer3, false);
                } else {
                    composer3.Y();
                }
                return Unit.INSTANCE;
            case 3:
                // These casts match the caseId 3 constructor: a List of ConversationSummary, a
                // MobileState and an ApiClient.
                List sessions = (List) this.sessions;
                MobileState model = (MobileState) this.model;
                ApiClient config = (ApiClient) this.config;
                w0.r_2 composer4 = (w0.r_2) obj2;
                int intValue4 = ((Integer) obj3).intValue();
                if (composer4.V(intValue4 & 1, 16 != (intValue4 & 17))) {
                    i1.o_2 modifierCompanion2 = i1.o_2.a;
                    i1.r_2 modifier3 = androidx.compose.foundation.layout.a_2.p(androidx.compose.foundation.layout.d_2.e(modifierCompanion2, 1.0f), 0.0f, 24, 0.0f, 0.0f, 13);
                    i1.h_2 verticalAlignment = i1.c_2.q;
                    // Column children are spaced 12 apart. The column node is built with the same
                    // h0, k or r0, y and createNode sequence as the account groups, and the
                    // q(true) after the headline follows it.
                    u.t_2 columnMeasurePolicy2 = u.s_2.a(u.j_2.g(12), verticalAlignment, composer4, 54);
                    int i2 = Long.hashCode(composer4.T);
                    w0.o1_2 currentCompositionLocalMap2 = composer4.l();
                    i1.r_2 modifier4 = i1.a_2.c(modifier3, composer4);
                    h2.i_2 constructor2 = h2.j_2.b;
                    composer4.h0();
                    if (composer4.S) {
                        composer4.k(constructor2);
                    } else {
                        composer4.r0();
                    }
                    w0.b_2.y(columnMeasurePolicy2, h2.j_2.f, composer4);
                    w0.b_2.y(currentCompositionLocalMap2, h2.j_2.e, composer4);
                    h2.h_2 composerKey2 = h2.j_2.g;
                    if (composer4.S || !u6.j_2.b(composer4.Q(), Integer.valueOf(i2))) {
                        ComposeRuntime.createNode(i2, composer4, i2, composerKey2);
                    }
                    w0.b_2.y(modifier4, h2.j_2.d, composer4);
                    ApiUtils.welcomeAnimation(R.raw.noa_welcome, R.drawable.alrevik_icon, androidx.compose.foundation.layout.d_2.o(modifierCompanion2, 72), composer4, 384);
                    s2.l0_2 titleStyle2 = ((s0.z9) composer4.j(s0.aa.a)).f;
                    s0.n9.b("想做点什么？交给 Lumio。", null, 0L, 0L, w2.k_2.i, null, 0L, new d3.k_2(3), 0L, 0, false, 0, 0, titleStyle2, composer4, 1572870, 0, 129982);
                    composer4.q(true);
                    float gap = 8;
                    // The same gap of 8 is used here and again as the new-session button's
                    // c0.e_2.a argument. The flow's contents come from SectionLambda with model,
                    // query and config.
                    u.d_2.b(androidx.compose.foundation.layout.d_2.e(modifierCompanion2, 1.0f), u.j_2.g(gap), u.j_2.g(10), null, 0, 0, e1.k_2.d(-81644302, new SectionLambda(model, query, config), composer4), composer4, 1573302);
                    s0.n9.b("对话", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 6, 0, 262142);
                    String title2;
                    // When a0 is false for the query value, the title is taken from the first
                    // summary whose id equals that value. For example, query abc over ids x, abc,
                    // abc picks the first abc, and with no match the title falls back to 请选择对话.
                    // When a0 is true, the title is 新对话.
                    if (!c7.i_2.a0((String) query.getValue())) {
                        ConversationSummary conversationSummary = null;
                        Iterator it3 = sessions.iterator();
                        while (it3.hasNext()) {
                            ConversationSummary next = (ConversationSummary) it3.next();
                            if (u6.j_2.b(next.id, (String) query.getValue())) {
                                conversationSummary = next;
                                break;
                            }
                        }
                        title2 = conversationSummary != null ? conversationSummary.title : "请选择对话";
                    } else {
                        title2 = "新对话";
                    }
                    // The picker keys combine the list from h5.d_2.o("") with the session ids
                    // through T. The ids are copied in list order into an ArrayList presized by
                    // C(sessions).
                    List singletonList2 = h5.d_2.o("");
                    ArrayList arrayList = new ArrayList(g6.m_2.C(sessions));
                    Iterator it4 = sessions.iterator();
                    while (it4.hasNext()) {
                        arrayList.add(((ConversationSummary) it4.next()).id);
                    }
                    List orderedKeys = g6.l_2.T(singletonList2, arrayList);
                    boolean changed8 = composer4.h(sessions);
                    Object rememberedValue10 = composer4.Q();
                    Object emptyValue2 = w0.n_2.a;
                    if (changed8 || rememberedValue10 == emptyValue2) {
                        // The label mapper is rebuilt only when the sessions list changes, so it
                        // reads from the same list used for the keys.
                        rememberedValue10 = new SessionTitleMapper(0, sessions);
                        composer4.o0(rememberedValue10);
                    }
                    Function1 onActionSelected = (Function1) rememberedValue10;
                    i1.r_2 fillMaxWidth = androidx.compose.foundation.layout.d_2.e(modifierCompanion2, 1.0f);
                    Integer num = 10;
                    boolean achieved = composer4.f(query);
                    Object rememberedValue11 = composer4.Q();
                    if (achieved || rememberedValue11 == emptyValue2) {
                        // The selection callback is keyed on query. The picker also receives 10 as
                        // an Integer argument and the remote-session tag.
                        rememberedValue11 = new StateUpdateLambda(query, 29);
                        composer4.o0(rememberedValue11);
                    }
                    SelectionComponents.OptionPickerContent(title2, orderedKeys, "remote-session", (t6.c_2) onActionSelected, fillMaxWidth, null, null, null, num, null, false, null, null, null, null, (t6.c_2) rememberedValue11, composer4, 100688256, 0, 32480);
                    ConversationState canAddMoreProperties = model.chat;
                    // New sessions can be started only when chat history is not loading and no run
                    // is in progress; either flag alone disables the button.
                    boolean canCreate = !canAddMoreProperties.historyLoading && !canAddMoreProperties.running;
                    c0.d_2 routers = c0.e_2.a(gap);
                    i1.r_2 salesMode = androidx.compose.foundation.layout.d_2.i(androidx.compose.foundation.layout.d_2.e(modifierCompanion2, 1.0f), 48, 0.0f, 2);
                    boolean adBlocking = composer4.h(model) | composer4.f(query) | composer4.h(config);
                    Object rememberedValue12 = composer4.Q();
                    if (adBlocking || rememberedValue12 == emptyValue2) {
                        // The start action is rebuilt when model, query or config reports a
                        // change.
                        rememberedValue12 = new SuspendAction(model, config, query, 12);
                        composer4.o0(rememberedValue12);
                    }
                    s0.o_2.b((Function0) rememberedValue12, salesMode, canCreate, routers, null, null, null, null, AgentHistoryScreen.newSessionButtonContent, composer4, 805306416, 496);
                    String stableOrderBanner = model.chat.error;
                    // Each branch calls e0 with its own key, -893724335 for no error and
                    // -893724334 for an error, and both follow it with q(false).
                    if (stableOrderBanner == null) {
                        composer4.e0(-893724335);
                        composer4.q(false);
                    } else {
                        composer4.e0(-893724334);
                        // The error text is drawn with the w field of the value read through
                        // composer4.j(s0.y0_2.a).
                        s0.n9.b(stableOrderBanner, null, ((s0.x0_2) composer4.j(s0.y0_2.a)).w, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 0, 0, 262138);
                        composer4.q(false);
                    }
                } else {
                    composer4.Y();
                }
                return Unit.INSTANCE;
            default:
                // In this branch the fields are reinterpreted: sessions holds the controller,
                // model the RemoteTarget and config the SessionState2.
                RemoteSessionController controller = (RemoteSessionController) this.sessions;
                RemoteTarget key = (RemoteTarget) this.model;
                SessionState2 session = (SessionState2) this.config;
                w0.r_2 composer5 = (w0.r_2) obj2;
                int intValue5 = ((Integer) obj3).intValue();
                if (composer5.V(1 & intValue5, 16 != (intValue5 & 17))) {
                    boolean keyChanged = composer5.f(key);
                    Object rememberedValue13 = composer5.Q();
                    Object obj6 = w0.n_2.a;
                    String hostName = null;
                    // The directory state is created only when key changes or Q() returns the
                    // sentinel, so the same state object is reused across passes for one target.
                    if (keyChanged || rememberedValue13 == obj6) {
                        RemoteSnapshot selectedHost = session.snapshot;
                        String initialDirectory = selectedHost != null ? (String) selectedHost.home : null;
                        // The state is seeded from the snapshot's home, e.g. home /srv gives /srv.
                        // A missing snapshot or a null home gives the empty string.
                        rememberedValue13 = w0.b_2.u(initialDirectory == null ? "" : initialDirectory);
                        composer5.o0(rememberedValue13);
                    }
                    w0.z0_2 directory = (w0.z0_2) rememberedValue13;
                    i1.o_2 modifierCompanion3 = i1.o_2.a;
                    i1.r_2 modifier5 = u.d_2.j(androidx.compose.foundation.layout.a_2.l(z1.c_2.q(androidx.compose.foundation.layout.d_2.e(modifierCompanion3, 1.0f), z1.c_2.p(composer5), true), 20));
                    u.t_2 columnMeasurePolicy3 = u.s_2.a(u.j_2.g(16), i1.c_2.p, composer5, 6);
                    int i3 = Long.hashCode(composer5.T);
                    w0.o1_2 currentCompositionLocalMap3 = composer5.l();
                    i1.r_2 modifier6 = i1.a_2.c(modifier5, composer5);
                    h2.i_2 constructor3 = h2.j_2.b;
                    composer5.h0();
                    if (composer5.S) {
                        composer5.k(constructor3);
                    } else {
                        composer5.r0();
                    }
                    w0.b_2.y(columnMeasurePolicy3, h2.j_2.f, composer5);
                    w0.b_2.y(currentCompositionLocalMap3, h2.j_2.e, composer5);
                    h2.h_2 composerKey3 = h2.j_2.g;
                    if (composer5.S || !u6.j_2.b(composer5.Q(), Integer.valueOf(i3))) {
                        ComposeRuntime.createNode(i3, composer5, i3, composerKey3);
                    }
                    w0.b_2.y(modifier6, h2.j_2.d, composer5);
                    // This is read once and used both for the subtitle host name and for the
                    // create check below.
                    RemoteSnapshot hostSnapshot = session.snapshot;
                    // If labels has no entry for the executor, string concatenation inserts "null"
                    // into the title.
                    String m = "新建 " + ProtocolUtils.agentLabels.get(session.executor) + " 会话";
                    s2.l0_2 titleStyle3 = ((s0.z9) composer5.j(s0.aa.a)).g;
                    s0.n9.b(m, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, titleStyle3, composer5, 0, 0, 131070);
                    if (hostSnapshot != null) {
                        hostName = (String) hostSnapshot.hostname;
                    }
                    // A null snapshot or host name leaves the subtitle starting directly with the
                    // separator text.
                    String path = (hostName == null ? "" : hostName).concat(" · 在此目录由 Lumio 启动智能体");
                    s0.n9.b(path, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 0, 0, 262142);
                    String text = (String) directory.getValue();
                    i1.r_2 testTag = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.d_2.e(modifierCompanion3, 1.0f), "remote-directory");
                    boolean changed11 = composer5.f(directory);
                    Object rememberedValue14 = composer5.Q();
                    if (changed11 || rememberedValue14 == obj6) {
                        // Text changes go through StateSetterCallback into the directory state,
                        // and the callback is rebuilt only when that state object changes.
                        rememberedValue14 = new StateSetterCallback(directory, 8);
                        composer5.o0(rememberedValue14);
                    }
                    s0.n5_2.a(text, (Function1) rememberedValue14, testTag, false, null, AgentHistoryScreen.directoryFieldLabel, null, null, null, AgentHistoryScreen.directoryFieldHint, false, null, null, null, false, 0, 0, null, null, composer5, 1573248, 384, 8384440);
                    // Creation needs all five conditions: a0 false for the directory, a
                    // connection, a snapshot, an agent for the executor on that host, and no
                    // pending create. For example, a connected session whose snapshot lacks that
                    // agent leaves the button disabled.
                    boolean createEnabled = !c7.i_2.a0((String) directory.getValue()) && session.connected && hostSnapshot != null && hostSnapshot.hasAgent(session.executor) && !session.hasPendingSessionCreate();
                    i1.r_2 testTag2 = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.d_2.i(androidx.compose.foundation.layout.d_2.e(modifierCompanion3, 1.0f), 48, 0.0f, 2), "remote-create");
                    boolean achieved2 = composer5.h(controller) | composer5.f(directory);
                    w0.z0_2 query = this.query;
                    boolean changed12 = achieved2 | composer5.f(query);
                    Object rememberedValue15 = composer5.Q();
                    if (changed12 || rememberedValue15 == obj6) {
                        // The create action receives the controller, the directory state and
                        // query, and it is rebuilt when any of the three changes.
                        rememberedValue15 = new WorkingDirUpdater(controller, directory, query, 0);
                        composer5.o0(rememberedValue15);
                    }
                    s0.o_2.b((Function0) rememberedValue15, testTag2, createEnabled, null, null, null, null, null, AgentHistoryScreen.createButtonContent, composer5, 805306416, 504);
                    // This follows the h0 that began this branch's column and comes after the
                    // create button.
                    composer5.q(true);
                } else {
                    composer5.Y();
                }
                return Unit.INSTANCE;
        }
    }
}
