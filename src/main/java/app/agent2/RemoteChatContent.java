/*
 * Draws the remote chat screen from inside a width-aware box, using the captured session state,
 * editable state holders and callbacks held in its fields. The width check picks a compact or a
 * wide layout. Only the wide layout shows the row of session tabs, the new-session and notice
 * buttons and the host/cwd/status line. Both layouts then show the scrollable transcript with its
 * auto-scroll effect and jump button, a footer of status and warning texts, the input bar, a
 * progress bar and a steering warning. Cached lambdas and effects are read from and written to the
 * composer's slots in a fixed order, so calls must not be reordered.
 */
package app.agent2;

import androidx.compose.foundation.layout.LayoutWeightElement;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Three-argument block whose fields are the values it captured when built; c reads them on every
 * run and never reassigns them.
 */
public final class RemoteChatContent implements t6.f_2 {

    public final SessionState2 chatState;
    public final RemoteSession selected;
    /**
     * Ids whose count is added to the transcript size and passed on to ListContent.
     */
    public final List sessionIds;
    public final RemoteTarget controller;
    public final w0.z0_2 draft;
    public final w0.z0_2 notice;
    public final RemoteSessionController actions;
    public final w0.z0_2 expanded;
    public final w0.e1_2 listState;
    /**
     * Fixed at construction and used as one of the keys that decide whether ListContent is
     * rebuilt.
     */
    public final boolean showHistory;
    public final w0.z0_2 selectionState;
    public final w0.z0_2 focusState;
    public final PendingUpload composerState;
    public final w0.z0_2 sheetState;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final w0.z0_2 modelState;
    public final c.l_2 launcher;
    public final ApiClient navigation;
    public final w0.z0_2 dialogState;
    public final c.l_2 pickerLauncher;
    public final i2.r2_2 clipboard;
    public final n1.i_2 preferences;
    public final w0.z0_2 sendingState;
    public final w0.z0_2 errorState;

    /**
     * Stores each argument unchanged; no argument is checked or copied here.
     */
    public RemoteChatContent(SessionState2 chatState, RemoteSession selected, List sessionIds,
                             RemoteTarget controller, w0.z0_2 draft, w0.z0_2 notice,
                             RemoteSessionController actions, w0.z0_2 expanded,
                             w0.e1_2 listState, boolean showHistory, w0.z0_2 selectionState,
                             w0.z0_2 focusState, PendingUpload composerState, w0.z0_2 sheetState,
                             kotlinx.coroutines.CoroutineScope scope, w0.z0_2 modelState,
                             c.l_2 launcher, ApiClient navigation, w0.z0_2 dialogState,
                             c.l_2 pickerLauncher, i2.r2_2 clipboard,
                             n1.i_2 preferences, w0.z0_2 sendingState,
                             w0.z0_2 errorState) {
        this.chatState = chatState;
        this.selected = selected;
        this.sessionIds = sessionIds;
        this.controller = controller;
        this.draft = draft;
        this.notice = notice;
        this.actions = actions;
        this.expanded = expanded;
        this.listState = listState;
        this.showHistory = showHistory;
        this.selectionState = selectionState;
        this.focusState = focusState;
        this.composerState = composerState;
        this.sheetState = sheetState;
        this.scope = scope;
        this.modelState = modelState;
        this.launcher = launcher;
        this.navigation = navigation;
        this.dialogState = dialogState;
        this.pickerLauncher = pickerLauncher;
        this.clipboard = clipboard;
        this.preferences = preferences;
        this.sendingState = sendingState;
        this.errorState = errorState;
    }

    @Override
    public final Object c(Object obj, Object obj2, Object obj3) {
        androidx.compose.foundation.layout.c_2 boxWithConstraints = (androidx.compose.foundation.layout.c_2) obj;
        w0.r_2 composer = (w0.r_2) obj2;
        int intValue = ((Number) obj3).intValue();
        i1.h_2 centerVertically = i1.c_2.p;
        u6.j_2.f("$this$BoxWithConstraints", boxWithConstraints);
        // When the caller's flags say nothing about the scope (bits 2 and 4 clear), record 4 if
        // the composer reports the scope as changed and 2 if not.
        if ((intValue & 6) == 0) {
            intValue |= composer.f(boxWithConstraints) ? 4 : 2;
        }
        // The body runs only when V returns true; the second argument is false only when the
        // masked flags equal exactly 18. Otherwise the else branch calls Y.
        if (composer.V(intValue & 1, (intValue & 0x13) != 18)) {
            e3.c_2 measureScope = boxWithConstraints.a;
            long constraints = boxWithConstraints.b;
            // With a bounded maximum width the constraint value is converted through the scope's
            // u0; with an unbounded width the result is infinity, which never counts as compact.
            float maxWidth = e3.a_2.d(constraints) ? measureScope.u0(e3.a_2.h(constraints)) : Float.POSITIVE_INFINITY;
            // The threshold is 200 times the value k() of a composition local. For example, if k()
            // is 1 and maxWidth is 180, compact is true.
            boolean compact = maxWidth < ((e3.c_2) composer.j(i2.u1_2.h)).k() * 200;
            o.l1_2 density = z1.c_2.p(composer);
            Boolean compactKey = Boolean.valueOf(compact);
            // Cached-value pattern used throughout: Q reads the next slot, and a new value is
            // built and stored with o0 only when a key changed or the slot still holds the empty
            // sentinel.
            boolean scrollChanged = composer.f(density);
            Object lambda = composer.Q();
            w0.u0_2 empty = w0.n_2.a;
            if (scrollChanged || lambda == empty) {
                lambda = new b2.q0(density, null, 5);
                composer.o0(lambda);
            }
            // The compact flag is the key for this call, and the cached block built from density
            // is passed with it.
            w0.b_2.h(compactKey, lambda, composer);
            i1.r_2 then = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.d_2.c, "screen-remote-chat");
            u.t_2 columnPolicy = u.s_2.a(u.j_2.c, centerVertically, composer, 0);
            // Node setup repeated for every layout below: h0 starts the node, k creates it while
            // inserting (S) or r0 reuses it, then the policy, local map, hash (only when inserting
            // or changed) and modifier are written.
            int compositeHash = Long.hashCode(composer.T);
            w0.o1_2 localMap = composer.l();
            i1.r_2 modifier = i1.a_2.c(then, composer);
            h2.k_2.f.getClass();
            h2.i_2 setter = h2.j_2.b;
            composer.h0();
            if (composer.S) {
                composer.k(setter);
            } else {
                composer.r0();
            }
            h2.h_2 setPolicy = h2.j_2.f;
            w0.b_2.y(columnPolicy, setPolicy, composer);
            h2.h_2 setLocalMap = h2.j_2.e;
            w0.b_2.y(localMap, setLocalMap, composer);
            h2.h_2 setCompositeKeyHash = h2.j_2.g;
            if (composer.S || !u6.j_2.b(composer.Q(), compositeHash)) {
                b.n_2.w(compositeHash, composer, compositeHash, setCompositeKeyHash);
            }
            h2.h_2 setModifier = h2.j_2.d;
            w0.b_2.y(modifier, setModifier, composer);
            RemoteSession selected = this.selected;
            i1.o_2 baseModifier = i1.o_2.a;
            SessionState2 chatState = this.chatState;
            RemoteTarget target = this.controller;
            RemoteSessionController actions = this.actions;
            // Wide layout only; compact screens get just the group marker in the else branch.
            if (true != compact) {
                composer.e0(1572532085);
                i1.r_2 then2 = z1.c_2.q(androidx.compose.foundation.layout.d_2.e(baseModifier, 1.0f), z1.c_2.p(composer), false);
                float gap = 8;
                i1.r_2 rowModifier = androidx.compose.foundation.layout.a_2.n(then2, gap, 0.0f, 2);
                i1.i_2 centerHorizontally = i1.c_2.n;
                u.f1_2 rowPolicy = u.e1_2.a(u.j_2.a, centerHorizontally, composer, 48);
                int rowHash = Long.hashCode(composer.T);
                w0.o1_2 rowLocalMap = composer.l();
                i1.r_2 composed = i1.a_2.c(rowModifier, composer);
                composer.h0();
                if (composer.S) {
                    composer.k(setter);
                } else {
                    composer.r0();
                }
                w0.b_2.y(rowPolicy, setPolicy, composer);
                w0.b_2.y(rowLocalMap, setLocalMap, composer);
                if (composer.S || !u6.j_2.b(composer.Q(), rowHash)) {
                    b.n_2.w(rowHash, composer, rowHash, setCompositeKeyHash);
                }
                w0.b_2.y(composed, setModifier, composer);
                composer.e0(1557968021);
                RemoteTabs visibleSessionIds = chatState.tabs;
                RemoteSnapshot snapshot = chatState.snapshot;
                // Tab ids are looked up per target. When no list is mapped, the fallback g6.q_2.a
                // is iterated instead.
                Iterable sessionIdList = (List) visibleSessionIds.visible.get(target);

                int i = 0;
                for (Object item : sessionIdList == null ? g6.q_2.a : sessionIdList) {
                    int nextIndex = i + 1;
                    // Guards against the index counter wrapping negative; reaching it ends in
                    // throw null.
                    if (i < 0) {
                        h5.d_2.A();
                        throw null;
                    }
                    String sessionId = (String) item;
                    RemoteSession remoteSession = null;
                    // Linear search of the snapshot for the first session with this id.
                    // remoteSession stays null when there is no snapshot or no match. The sessions
                    // list must be an ArrayList, or the cast throws.
                    if (snapshot != null) {
                        ArrayList arrayList = (ArrayList) snapshot.sessions;
                        Iterator it = arrayList.iterator();
                        while (true) {
                            if (!it.hasNext()) {
                                break;
                            }
                            Object next = it.next();
                            if (((RemoteSession) next).sessionId.equals(sessionId)) {
                                remoteSession = (RemoteSession) next;
                                break;
                            }
                        }
                    }
                    boolean isSelected = u6.j_2.b(sessionId, selected != null ? selected.sessionId : null);
                    long background;
                    // The selected tab takes colour c from the colour-scheme local and the others
                    // take p. The shared q(false) after the branch closes whichever group e0
                    // opened.
                    if (isSelected) {
                        composer.e0(-987645859);
                        background = ((s0.x0_2) composer.j(s0.y0_2.a)).c;
                    } else {
                        composer.e0(-987644332);
                        background = ((s0.x0_2) composer.j(s0.y0_2.a)).p;
                    }
                    composer.q(false);
                    // Each tab is a surface with a rounded shape of size gap. Its content gets the
                    // index and the possibly null matched session.
                    s0.h8_2.a(null, c0.e_2.a(gap), background, 0, 0, 0,
                            null, e1.k_2.d(-1933040942,
                            new e1.c_2(actions, sessionId, selected, i, remoteSession), composer),
                            composer, 12582912, 121);
                    i = nextIndex;
                }
                composer.q(false);
                // New sessions are allowed only while connected, when a snapshot exists that has
                // an agent for the current executor, and when no load is running.
                boolean newEnabled = chatState.connected &&
                        (snapshot != null && snapshot.hasAgent(chatState.executor)) &&
                        !chatState.loading;
                i1.r_2 tagged = androidx.compose.ui.platform.a_2.a(
                        androidx.compose.foundation.layout.d_2.o(baseModifier, 48),
                        "remote-new");
                w0.z0_2 draftState = draft;
                boolean draftChanged = composer.f(draftState);
                Object nextProvider = composer.Q();
                if (draftChanged || nextProvider == empty) {
                    // The click handler is rebuilt only when the draft state object changes
                    // identity.
                    nextProvider = new StateSetterAction(draftState, 3);
                    composer.o0(nextProvider);
                }
                s0.o_2.i((t6.a_2) nextProvider, tagged, newEnabled, null, null, RemoteAgentKt.newSessionContent, composer, 1572912, 56);
                i1.r_2 noticeModifier = androidx.compose.foundation.layout.d_2.i(baseModifier, 48, 0.0f, 2);
                w0.z0_2 noticeState = notice;
                boolean noticeChanged = composer.f(noticeState);
                Object nextProvider2 = composer.Q();
                if (noticeChanged || nextProvider2 == empty) {
                    nextProvider2 = new StateSetterAction(noticeState, 4);
                    composer.o0(nextProvider2);
                }
                s0.o_2.s((t6.a_2) nextProvider2, noticeModifier, false, null, null, null, RemoteAgentKt.noticeButtonContent,
                        composer, 805306416, 508);
                // Closes the tab row node opened above.
                composer.q(true);
                s0.o_2.h(null, 0.0f, 0L, composer, 0, 7);
                String deviceName = snapshot != null ? snapshot.hostname : null;
                String cwd = selected != null ? selected.cwd : null;
                // An absent cwd, or one for which c7.i_2.a0 holds, becomes null.
                String cwdLabel = cwd == null || c7.i_2.a0(cwd) ? null : cwd;
                String statusLabel = selected != null ? ProtocolUtils.stateLabel(selected.status) : null;
                // Host name, cwd and status label are passed as one array and joined with the " ·
                // " separator, using a single body line and at most two lines.
                s0.n9.b(g6.l_2.P(h5.d_2.q(
                        new String[]{deviceName, cwdLabel, statusLabel}), " · ", null, null, null, 62),
                        androidx.compose.foundation.layout.a_2.m(
                                androidx.compose.foundation.layout.d_2.e(baseModifier, 1.0f),
                                16, gap),
                        0, 0, null, null, 0, null, 0,
                        2, false, 2, 0, ((s0.z9) composer.j(s0.aa.a)).n,
                        composer, 48, 24960, 110588);
            } else {
                composer.e0(1556880464);
            }
            composer.q(false);
            // The transcript's own list state, separate from the listState field, which is only
            // handed to ListContent.
            w.v_2 lazyListState = w.y_2.a(0, 3, composer);
            Object nextProvider3 = composer.Q();
            if (nextProvider3 == empty) {
                // Built once per composition slot from the list state. It is never rebuilt because
                // the sentinel check is its only key.
                nextProvider3 = w0.b_2.o(new ViewStateSupplier(lazyListState, 1));
                composer.o0(nextProvider3);
            }
            w0.q2_2 shouldAutoScrollState = (w0.q2_2) nextProvider3;
            List sessionIds = this.sessionIds;
            // Item count: transcript entries plus session ids plus one extra row. With 5 items and
            // 2 ids, size is 8; with nothing selected and no ids, it is 1.
            int size = (selected != null ? selected.getItems().size() : 0) + sessionIds.size() + 1;
            String selectedId = selected != null ? selected.sessionId : null;
            RemoteSnapshot snapshot2 = chatState.snapshot;
            boolean requestInFlight = chatState.loading;
            Long snapshotVersion = snapshot2 != null ? Long.valueOf(snapshot2.revision) : null;
            // The effect reruns when the target, the selected id, the snapshot revision or the
            // size changes. Its body is rebuilt only when the size or list state changes.
            Object[] effectKeys = new Object[]{target, selectedId, snapshotVersion, size};
            boolean scrollKeysChanged = composer.d(size) | composer.f(lazyListState);
            Object scrollEffect = composer.Q();
            if (scrollKeysChanged || scrollEffect == empty) {
                scrollEffect = new ScrollToEndEffect(size, lazyListState, shouldAutoScrollState, null, 1);
                composer.o0(scrollEffect);
            }
            w0.b_2.i(effectKeys, (t6.e_2) scrollEffect, composer);
            if (!(1.0f > 0.0)) {
                v.a_2.a("invalid weight; must be greater than zero");
            }
            // The transcript box takes the leftover height through weight 1 with fill true,
            // leaving the footer its natural height.
            i1.r_2 then3 = androidx.compose.foundation.layout.d_2.e(new LayoutWeightElement(1.0f, true), 1.0f);
            f2.p0 boxPolicy = u.n_2.d(i1.c_2.a, false);
            int boxHash = Long.hashCode(composer.T);
            w0.o1_2 boxLocalMap = composer.l();
            i1.r_2 composed2 = i1.a_2.c(then3, composer);
            h2.k_2.f.getClass();
            h2.i_2 setter2 = h2.j_2.b;
            composer.h0();
            if (composer.S) {
                composer.k(setter2);
            } else {
                composer.r0();
            }
            h2.h_2 constructor = h2.j_2.f;
            w0.b_2.y(boxPolicy, constructor, composer);
            h2.h_2 constructor2 = h2.j_2.e;
            w0.b_2.y(boxLocalMap, constructor2, composer);
            h2.h_2 constructor3 = h2.j_2.g;
            if (composer.S || !u6.j_2.b(composer.Q(), boxHash)) {
                b.n_2.w(boxHash, composer, boxHash, constructor3);
            }
            h2.h_2 constructor4 = h2.j_2.d;
            w0.b_2.y(composed2, constructor4, composer);
            i1.r_2 then4 = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.d_2.c,
                    "remote-transcript");
            float padding = 16;
            u.z0_2 contentPadding = new u.z0_2(padding, padding, padding, padding);
            float spacing = 16;
            u.h_2 verticalArrangement = u.j_2.g(spacing);
            // Bitwise | evaluates every comparison, so each key slot is read in order. ListContent
            // is rebuilt when any of the thirteen captured values differs.
            boolean chatComposable = composer.f(this.expanded) | composer.f(this.listState) |
                    composer.g(this.showHistory) | composer.h(sessionIds) | composer.h(selected) |
                    composer.h(chatState) | composer.f(this.selectionState) | composer.f(this.focusState) |
                    composer.h(this.composerState) | composer.f(this.sheetState) |
                    composer.h(this.scope) | composer.h(actions) | composer.f(this.modelState);
            Object nextProvider4 = composer.Q();
            if (chatComposable || nextProvider4 == empty) {
                nextProvider4 = new ListContent(sessionIds, selected, this.listState, this.showHistory,
                        chatState, this.selectionState, this.expanded, this.composerState,
                        this.focusState, this.sheetState, this.scope, actions, this.modelState);
                composer.o0(nextProvider4);
            }
            h5.g_2.b(then4, lazyListState, contentPadding, verticalArrangement, null, null, false, null, (t6.c_2) nextProvider4,
                    composer, 24966, 488);
            // The jump button appears only while c() on the list state is true. Its click launches
            // work in the captured scope through CoroutineLauncher2.
            if (lazyListState.c()) {
                composer.e0(-932798903);
                kotlinx.coroutines.CoroutineScope coroutineScope = this.scope;
                boolean f1p = composer.h(coroutineScope) | composer.f(lazyListState);
                Object p1p = composer.Q();
                if (f1p || p1p == empty) {
                    p1p = new CoroutineLauncher2(coroutineScope, lazyListState, 1);
                    composer.o0(p1p);
                }
                t6.a_2 jumpAction = (t6.a_2) p1p;
                i1.j_2 alignment = i1.c_2.l;
                s0.o_2.g(jumpAction,
                        androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.layout.b_2.a.a(baseModifier, alignment), 12),
                        false, null, null, RemoteAgentKt.jumpToBottomContent, composer, 1572864);
            } else {
                composer.e0(1126683126);
            }
            composer.q(false);
            // Closes the transcript box before the footer column is started.
            composer.q(true);
            // The footer keeps 12 of horizontal padding. The vertical padding of 8 and the item
            // spacing of 6 both drop to 0 when compact.
            i1.r_2 composed3 = androidx.compose.foundation.layout.a_2.m(
                    z1.c_2.q(androidx.compose.foundation.layout.d_2.e(baseModifier, 1.0f), density, true),
                    12, compact ? (float) 0 : 8);
            u.t_2 rowLayoutPolicy = u.s_2.a(u.j_2.g(compact ? (float) 0 : 6),
                    centerVertically, composer, 0);
            int footerHash = Long.hashCode(composer.T);
            w0.o1_2 footerLocalMap = composer.l();
            i1.r_2 then5 = i1.a_2.c(composed3, composer);
            composer.h0();
            if (composer.S) {
                composer.k(setter2);
            } else {
                composer.r0();
            }
            w0.b_2.y(rowLayoutPolicy, constructor, composer);
            w0.b_2.y(footerLocalMap, constructor2, composer);
            if (composer.S || !u6.j_2.b(composer.Q(), footerHash)) {
                b.n_2.w(footerHash, composer, footerHash, constructor3);
            }
            w0.b_2.y(then5, constructor4, composer);
            String connectionError = chatState.connectionError;
            if (connectionError == null) {
                composer.e0(-693001344);
                composer.q(false);
            } else {
                composer.e0(-693001343);
                // The connection error is shown in colour w with text style l.
                s0.n9.b(connectionError, null, ((s0.x0_2) composer.j(s0.y0_2.a)).w, 0, null, null, 0,
                        null, 0, 0, false, 0, 0,
                        ((s0.z9) composer.j(s0.aa.a)).l, composer, 0, 0, 131066);
                composer.q(false);
            }
            // The warning is skipped when nothing is selected, or when source equals "alrevik" and
            // chatState is online. Every other selected session shows it.
            if (selected == null || (u6.j_2.b(selected.source, "alrevik") && chatState.isExecutorAttached())) {
                composer.e0(-714827482);
            } else {
                composer.e0(-992180174);
                s0.n9.b("无法连接，请使用客户端代理的模型，本功能无法使用非客户端代理的模型会导致未知bug，请谅解。",
                        null, ((s0.x0_2) composer.j(s0.y0_2.a)).s, 0, null, null,
                        0, null, 0, 0, false, 0, 0,
                        ((s0.z9) composer.j(s0.aa.a)).l, composer, 6, 0, 131066);
            }
            composer.q(false);
            // The model name line is skipped when nothing is selected or the session has no model.
            String model = selected != null ? selected.model : null;
            if (model == null) {
                composer.e0(-692638272);
            } else {
                composer.e0(-692638271);
                s0.n9.b(model, null, ((s0.x0_2) composer.j(s0.y0_2.a)).w, 0, null, null, 0,
                        null, 0, 0, false, 0, 0,
                        ((s0.z9) composer.j(s0.aa.a)).l, composer, 0, 0, 131066);
            }
            composer.q(false);
            String error = chatState.error;
            if (error == null) {
                composer.e0(-692510118);
                composer.q(false);
            } else {
                composer.e0(-692510117);
                long w = ((s0.x0_2) composer.j(s0.y0_2.a)).w;
                // The semantics block for the error text is created once and never rebuilt, since
                // it captures nothing.
                Object nextProvider5 = composer.Q();
                if (nextProvider5 == empty) {
                    nextProvider5 = new StateReducer(29);
                    composer.o0(nextProvider5);
                }
                s0.n9.b(error, p2.m_2.a(baseModifier, false, (t6.c_2) nextProvider5), w, 0, null, null, 0,
                        null, 0, 0, false, 0, 0,
                        ((s0.z9) composer.j(s0.aa.a)).l, composer, 0, 0, 131064);
                composer.q(false);
            }
            // Blocked sessions explain why sending is refused. The message depends on online,
            // hidden sessions add an archived line, and the resume button exists only when online.
            if (selected != null) {
                boolean online = selected.online;
                boolean isBlocked = selected.isBlocked();
                if (isBlocked) {
                    composer.e0(-692286142);
                    s0.n9.b(online ? "恢复电脑上的原会话后才能发送。" : "电脑尚未附着此会话，请在电脑端查看状态。",
                            null, 0, 0, null, null, 0, null, 0, 0, false, 0, 0,
                            ((s0.z9) composer.j(s0.aa.a)).l, composer, 0, 0, 131070);
                    if (selected.hidden) {
                        composer.e0(-692122989);
                        s0.n9.b("已归档 · 仅查看记录", null,
                                ((s0.x0_2) composer.j(s0.y0_2.a)).s, 0, null, null, 0, null, 0,
                                0, false, 0, 0,
                                ((s0.z9) composer.j(s0.aa.a)).l, composer, 6, 0,
                                131066);
                    } else {
                        composer.e0(-714827482);
                    }
                    composer.q(false);
                    if (online) {
                        composer.e0(-691965602);
                        boolean actionsChanged = composer.h(actions);
                        Object resumeProvider = composer.Q();
                        if (actionsChanged || resumeProvider == empty) {
                            // Reference to resumeSession on the controller, rebuilt only when the
                            // controller instance changes.
                            resumeProvider = new b.g0_2(0, actions, RemoteSessionController.class,
                                    "resumeSession", "resumeSession()V", 0, 0, 6);
                            composer.o0(resumeProvider);
                        }
                        u6.h_2 resumeAction = (u6.h_2) resumeProvider;
                        RemoteSession current;
                        // Resume is enabled only if the executor is attached, a current session
                        // exists and can resume, no tab update is pending, and the load flag
                        // captured earlier is false.
                        boolean isReady = chatState.isExecutorAttached() &&
                                (current = chatState.findCurrentSession()) != null && current.canResume() &&
                                !chatState.hasPendingTabUpdate() &&
                                !requestInFlight;
                        i1.r_2 resumeModifier = androidx.compose.ui.platform.a_2.a(
                                androidx.compose.foundation.layout.d_2.i(baseModifier, 48, 0, 2),
                                "remote-resume");
                        s0.o_2.s((t6.a_2) resumeAction, resumeModifier, isReady, null, null, null,
                                RemoteAgentKt.resumeContent, composer, 805306416, 504);
                        composer.q(false);
                    } else {
                        composer.e0(-714827482);
                        composer.q(false);
                    }
                } else {
                    composer.e0(-714827482);
                }
            } else {
                composer.e0(-714827482);
            }
            composer.q(false);
            // Model-switch hints appear only for a selected, unblocked session whose executor is
            // not "opencode", and only in the wide layout.
            if (selected == null ||
                    (selected.isBlocked()) ||
                    u6.j_2.b(chatState.executor, "opencode") ||
                    compact) {
                composer.e0(-714827482);
            } else {
                composer.e0(-691683812);
                // canInteract takes priority. Only when it is false is the missing "modelChange"
                // capability reported, and with both checks passing no hint is drawn.
                if (chatState.canInteract()) {
                    composer.e0(-992142580);
                    s0.n9.b("同一电脑的此执行器存在活跃或未确认会话，模型暂不可切换。",
                            null, 0, 0, null, null, 0, null, 0, 0, false, 0, 0,
                            ((s0.z9) composer.j(s0.aa.a)).l, composer, 6, 0,
                            131070);
                    composer.q(false);
                } else if (!selected.hasCapability("modelChange")) {
                    composer.e0(-992138109);
                    s0.n9.b("此执行器版本暂不支持保留会话切换模型。",
                            null, 0, 0, null, null, 0, null, 0, 0, false, 0, 0,
                            ((s0.z9) composer.j(s0.aa.a)).l, composer, 6, 0,
                            131070);
                    composer.q(false);
                } else {
                    composer.e0(-714827482);
                    composer.q(false);
                }
            }
            composer.q(false);
            // The input bar surface uses shape size 28 and colour p1.r_2.c. ChatInputBar receives
            // the compact flag and every state holder it edits.
            s0.h8_2.a(null, c0.e_2.a(28), p1.r_2.c, 0, 0, 6, null,
                    e1.k_2.d(-2042208607,
                            new ChatInputBar(compact, chatState, actions, selected,
                                    modelState, composerState, launcher, navigation, dialogState,
                                    pickerLauncher, clipboard, preferences, sendingState,
                                    errorState), composer),
                    composer, 12779904, 89);
            // Shows the progress bar while a send is marked in sendingState or a load is running.
            // The cast requires sendingState to hold a non-null Boolean.
            boolean bool = (Boolean) this.sendingState.getValue() || requestInFlight;
            if (bool) {
                composer.e0(-992025620);
                s0.w5_2.b(androidx.compose.foundation.layout.d_2.e(baseModifier, 1.0f),
                        0, 0, 0, 0, composer, 6, 30);
            } else {
                composer.e0(-714827482);
            }
            composer.q(false);
            // The steering warning is shown only for a running session that lacks the "steer"
            // capability, and only when not compact.
            boolean usesSteer = u6.j_2.b(selected != null ? selected.status : null, "running") &&
                    !selected.hasCapability("steer") &&
                    !compact;
            if (usesSteer) {
                composer.e0(-992021212);
                s0.n9.b("当前智能体无法接收立即补充，请稍后重试。",
                        null, 0, 0, null, null, 0, null, 0, 0, false, 0, 0,
                        ((s0.z9) composer.j(s0.aa.a)).l, composer, 6, 0,
                        131070);
            } else {
                composer.e0(-714827482);
            }
            composer.q(false);
            // The two q(true) calls close the footer column and then the outer column, in the
            // reverse order they were opened.
            composer.q(true);
            composer.q(true);
        } else {
            // Skip path taken when V returned false: nothing is emitted.
            composer.Y();
        }
        return f6.n_2.a;
    }
}
