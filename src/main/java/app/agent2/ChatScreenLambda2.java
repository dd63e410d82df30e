/*
 * Draws one of three composable bodies from captured arguments, chosen by the constructor used.
 * The constructor ending in three w0.z0_2 holders sets branch 0, which draws the key and model
 * settings. The one taking a ClosableRegistry sets branch 1, which picks a page from the current
 * NavTab ordinal. The one taking order-list arguments sets branch 2, which calls
 * StoreScreens.showOrderList again. The Object-typed fields hold different things per branch, and
 * d casts them back, so a constructor and its branch must change together.
 */
package app.agent2;

import java.util.ArrayList;

import org.json.JSONObject;

// branchIndex selects which composable body this lambda runs.
public final class ChatScreenLambda2 implements t6.e_2 {
    public final int branchIndex;
    public final ApiClient viewModel;
    /**
     * session, chatState, chatData, isSender and modelStatus are Object-typed because their
     * contents depend on the branch. In branch 0 they hold a MobileState, a JSONObject, an
     * ArrayList and two RemoteData values. In branch 1 they hold the navigate callback, the
     * ClosableRegistry and the session, provider and status holders, in that order.
     */
    public final Object session;
    public final w0.z0_2 mobileState;
    public final Object chatState;
    public final w0.z0_2 selectionMenuAction;
    public final w0.z0_2 knownUserIds;
    public final Object chatData;
    public final Object isSender;
    public final Object modelStatus;
    /** Branch 2 only: the caller's changed flags. */
    public int changedFlags;

    /**
     * Branch 2: the restart of StoreScreens.showOrderList with the same arguments. The state goes
     * into session, the status into chatState and the three callbacks into chatData, isSender and
     * modelStatus.
     */
    public ChatScreenLambda2(MobileState state, ApiClient actions, String status, t6.c_2 onStatusChange,
            t6.c_2 onOrderSelected, t6.a_2 onBack, int changed) {
        branchIndex = 2;
        viewModel = actions;
        session = state;
        chatState = status;
        chatData = onStatusChange;
        isSender = onOrderSelected;
        modelStatus = onBack;
        mobileState = null;
        selectionMenuAction = null;
        knownUserIds = null;
        changedFlags = changed;
    }

    /**
     * Branch 1 constructor. tabState goes into mobileState, dialogState into selectionMenuAction
     * and modelIdState into knownUserIds, and branch 1 reads them back by those field names.
     */
    public ChatScreenLambda2(ApiClient viewModel, t6.c_2 onNavigate, w0.z0_2 tabState, ClosableRegistry pageConfig,
            w0.z0_2 dialogState, w0.z0_2 modelIdState, w0.z0_2 sessionState, w0.z0_2 providerState,
            w0.q2_2 statusState) {
        branchIndex = 1;
        this.viewModel = viewModel;
        session = onNavigate;
        mobileState = tabState;
        chatState = pageConfig;
        selectionMenuAction = dialogState;
        knownUserIds = modelIdState;
        chatData = sessionState;
        isSender = providerState;
        modelStatus = statusState;
    }

    @Override
    public final Object d(Object composerArg, Object changed) {
        switch (this.branchIndex) {
            case 0: {
                MobileState session = (MobileState) this.session;
                JSONObject chatState = (JSONObject) this.chatState;
                ArrayList chatData = (ArrayList) this.chatData;
                RemoteData isSender = (RemoteData) this.isSender;
                RemoteData modelStatus = (RemoteData) this.modelStatus;
                w0.r_2 composer = (w0.r_2) composerArg;
                int intValue = (Integer) changed;
                // (intValue & 3) != 2 is false only when the low two bits equal 2. So a changed
                // value of 2 or 6 gives false, while 0, 1 or 3 gives true. The else path calls Y
                // instead of drawing.
                if (composer.V(intValue & 1, (intValue & 3) != 2)) {
                    u.t_2 measurePolicy = u.s_2.a(u.j_2.g(12), i1.c_2.p, composer, 6);
                    int hashCode = Long.hashCode(composer.T);
                    w0.o1_2 localMap = composer.l();
                    i1.o_2 modifier = i1.o_2.a;
                    i1.r_2 materialized = i1.a_2.c(modifier, composer);
                    h2.k_2.f.getClass();
                    h2.i_2 factory = h2.j_2.b;
                    composer.h0();
                    if (composer.S) composer.k(factory);
                    else composer.r0();
                    w0.b_2.y(measurePolicy, h2.j_2.f, composer);
                    w0.b_2.y(localMap, h2.j_2.e, composer);
                    h2.h_2 setHash = h2.j_2.g;
                    if (composer.S || !u6.j_2.b(composer.Q(), hashCode)) {
                        b.n_2.w(hashCode, composer, hashCode, setHash);
                    }
                    w0.b_2.y(materialized, h2.j_2.d, composer);
                    s0.n9.b("API \u5bc6\u94a5", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6,
                            0, 262142);
                    w0.z0_2 apiKeyState = mobileState;
                    String value = (String) apiKeyState.getValue();
                    Integer noIcon = null;
                    // The display name comes from chatState's "name" entry, with the escaped
                    // fallback handed to jsonString. When chatState is null or jsonString returns
                    // null, an empty string is passed on instead.
                    String str = chatState != null ? AgentScreensKt.jsonString("name", "\u5f85\u83b7\u53d6", chatState) : null;
                    if (str == null) str = "";
                    Object cached = composer.Q();
                    w0.z0_2 modelIdState = knownUserIds;
                    w0.u0_2 empty = w0.n_2.a;
                    // The ApiKeyPick callback is built once, while the slot still holds the value in
                    // empty, and reused on later calls. It captures the state holders themselves,
                    // so later reads see their current values.
                    if (cached == empty) {
                        cached = new ApiKeyPick(this.selectionMenuAction, apiKeyState, modelIdState, 0);
                        composer.o0(cached);
                    }
                    t6.c_2 onKeyChange = (t6.c_2) cached;
                    ApiClient viewModel = this.viewModel;
                    w0.q2_2 keyState = apiKeyState;
                    AgentScreensKt.ApiKeyPicker(session, viewModel, value, str, null, null, false, false,
                            onKeyChange, composer, 100663296, 240);
                    s0.n9.b("\u6a21\u578b", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6,
                            0, 262142);
                    // keyState and apiKeyState are the same holder as mobileState. When c7.i_2.a0
                    // returns false for its current value, the model picker is drawn. Otherwise an
                    // ActionButton built from a4.c_2 and slotLambda37 takes its place.
                    if (!c7.i_2.a0((String) keyState.getValue())) {
                        composer.e0(-818715806);
                        // Linear search of chatData for the first model whose getId equals the
                        // value in modelIdState. With three entries and a match at position 1, the
                        // loop reads entry 0 and advances, then reads entry 1, matches and stops
                        // with found set to it. An empty list or no match leaves found null.
                        int size = chatData.size();
                        int index = 0;
                        Object found;
                        do {
                            if (index >= size) {
                                found = null;
                                break;
                            }
                            found = chatData.get(index);
                            index++;
                        } while (!u6.j_2.b(AgentScreensKt.getId((JSONObject) found), (String) modelIdState.getValue()));
                        JSONObject object = (JSONObject) found;
                        String s;
                        // s falls back to the escaped prompt string when no model matched or
                        // jsonString gives no name for the match.
                        if (object == null || (s = AgentScreensKt.jsonString("name", "\u5f85\u83b7\u53d6", object)) == null) {
                            s = "\u8bf7\u9009\u62e9\u6a21\u578b";
                        }
                        i1.r_2 e = androidx.compose.foundation.layout.d_2.e(modifier, 1.0F);
                        boolean chatReplyCount = isSender.hasMore;
                        // The same search runs again to pick the vendor icon. With no match,
                        // valueOf stays null, so OptionPickerContent gets no icon.
                        int size2 = chatData.size();
                        int index2 = 0;
                        Object found2;
                        do {
                            if (index2 >= size2) {
                                found2 = null;
                                break;
                            }
                            found2 = chatData.get(index2);
                            index2++;
                        } while (!u6.j_2.b(AgentScreensKt.getId((JSONObject) found2), (String) modelIdState.getValue()));
                        JSONObject object2 = (JSONObject) found2;
                        Integer valueOf = object2 != null ? Integer.valueOf(ModelScreens.vendorIcon(object2)) : noIcon;
                        Object labelCached = composer.Q();
                        if (labelCached == empty) {
                            labelCached = new ModelNameLabel(0);
                            composer.o0(labelCached);
                        }
                        t6.c_2 resolveVendor = (t6.c_2) labelCached;
                        e1.e_2 e2 = e1.k_2.d(2078075192, new d0.d0_2(isSender, viewModel, keyState, 4), composer);
                        Integer maxVisible = 10;
                        // Using | instead of || makes both composer.h calls run every time, even
                        // when the first already reports a change. onRefresh is rebuilt when
                        // either reports a change or when Q still returns empty.
                        boolean invalid = composer.h(isSender) | composer.h(viewModel);
                        Object o5 = composer.Q();
                        if (invalid || o5 == empty) {
                            o5 = new a0.e_2(isSender, viewModel, keyState, 5);
                            composer.o0(o5);
                        }
                        t6.a_2 onRefresh = (t6.a_2) o5;
                        // setModelId and clearModelId both wrap modelIdState, with tags 8 and 9.
                        // Like optionKey, they are created only while Q returns empty, so they
                        // keep the holder they first captured.
                        Object o6 = composer.Q();
                        if (o6 == empty) {
                            o6 = new d0.t_2(modelIdState, 8);
                            composer.o0(o6);
                        }
                        t6.c_2 setModelId = (t6.c_2) o6;
                        Object o7 = composer.Q();
                        if (o7 == empty) {
                            o7 = new b.k0_2(29);
                            composer.o0(o7);
                        }
                        t6.c_2 optionKey = (t6.c_2) o7;
                        Object o8 = composer.Q();
                        if (o8 == empty) {
                            o8 = new d0.t_2(modelIdState, 9);
                            composer.o0(o8);
                        }
                        t6.c_2 clearModelId = (t6.c_2) o8;
                        // OptionPickerContent receives the label s, the whole chatData list, the
                        // key string "conversation-model", a maxVisible of 10 and
                        // isSender.hasMore. It also gets the cached callbacks and the icon.
                        SelectionComponents.OptionPickerContent(s,
                                chatData, "conversation-model",
                                resolveVendor, e, e2, null, null, maxVisible, onRefresh, chatReplyCount,
                                setModelId, null, valueOf, optionKey,
                                clearModelId, composer, 100887936, 221232, 4288);
                        composer.q(false);
                    } else {
                        composer.e0(-818852733);
                        i1.r_2 e3 = androidx.compose.foundation.layout.d_2.e(modifier, 1.0F);
                        Object o9 = composer.Q();
                        if (o9 == empty) {
                            o9 = new a4.c_2(10);
                            composer.o0(o9);
                        }
                        NumberFormatUtil.ActionButton((t6.a_2) o9, e3, false, null,
                                AgentScreensKt.slotLambda37, composer, 0x61B6, 8);
                        composer.q(false);
                    }
                    // The progress bar shows whenever modelStatus.loading is true. Otherwise it
                    // shows only when isSender.loading is true and c7.i_2.a0 returns false for the
                    // key. For example, if modelStatus is not loading, isSender is loading and a0
                    // is true for the key, flag ends false and no bar is drawn.
                    boolean flag = true;
                    if (!modelStatus.loading) {
                        if (!isSender.loading) flag = false;
                        else if (c7.i_2.a0((String) keyState.getValue())) flag = false;
                    }
                    // Both outcomes open a group with e0, under different keys, and share the
                    // q(false) below, so each path keeps its e0 and q calls paired.
                    if (!flag) {
                        composer.e0(-821084702);
                    } else {
                        composer.e0(-719116560);
                        s0.w5_2.b(androidx.compose.foundation.layout.d_2.e(modifier, 1.0F), 0L, 0L, 0, 0.0F, composer, 6,
                                0x1E);
                    }
                    composer.q(false);
                    // When isSender.error is not null, it is shown as text colored with field w,
                    // read through composer.j(s0.y0_2.a). A null error draws nothing but still
                    // opens and closes a group.
                    String c3 = isSender.error;
                    if (c3 == null) {
                        composer.e0(-817698232);
                    } else {
                        composer.e0(-817698231);
                        s0.n9.b(c3, null, ((s0.x0_2) composer.j(s0.y0_2.a)).w, 0L, null, null, 0L, null, 0L, 0, false,
                                0, 0, null, composer, 0, 0, 0x3FFFA);
                    }
                    composer.q(false);
                    // q(true) comes after every inner e0 has been closed by its own q(false), and
                    // it pairs with the h0 call made before the first text.
                    composer.q(true);
                } else
                    composer.Y();
                return f6.n_2.a;
            }
            case 2: {
                w0.r_2 composer = (w0.r_2) composerArg;
                ((Integer) changed).intValue();
                // Passes the captured arguments back with the Object fields cast to their original
                // types. changedFlags gets its low bit set before w0.b_2.B, so 4 becomes 5.
                StoreScreens.showOrderList((MobileState) this.session, this.viewModel, (String) this.chatState,
                        (t6.c_2) this.chatData, (t6.c_2) this.isSender, (t6.a_2) this.modelStatus, composer,
                        w0.b_2.B(this.changedFlags | 1));
                return f6.n_2.a;
            }
            default: {
                // The default case runs for branch 1, the only other value the constructors set.
                // It unpacks the Object fields into the types the branch 1 constructor stored.
                t6.c_2 onNavigate = (t6.c_2) this.session;
                ClosableRegistry pageConfig = (ClosableRegistry) this.chatState;
                w0.q2_2 sessionState = (w0.z0_2) this.chatData;
                w0.q2_2 providerState = (w0.z0_2) this.isSender;
                w0.q2_2 statusState = (w0.q2_2) this.modelStatus;
                w0.r_2 composer = (w0.r_2) composerArg;
                int intValue = (Integer) changed;
                if (composer.V(intValue & 1, (intValue & 3) != 2)) {
                    w0.z0_2 tabState = mobileState;
                    // The NavTab ordinal selects the page: 0 is HomePage, 1 is ModelListPage, 2 is
                    // the provider pages, 3 is UsageScreens.showRecordsPanel and 4 is AccountPage.
                    // Any other ordinal closes its group and throws e7.o_2.
                    int ordinal = ((NavTab) tabState.getValue()).ordinal();
                    ApiClient viewModel = this.viewModel;
                    w0.u0_2 empty = w0.n_2.a;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                if (ordinal != 3) {
                                    if (ordinal != 4) {
                                        composer.e0(-1503064753);
                                        composer.q(false);
                                        throw new e7.o_2(0);
                                    }
                                    composer.e0(-1503019496);
                                    MobileState value = (MobileState) sessionState.getValue();
                                    // onLogout is recreated when composer.h reports viewModel
                                    // changed or when nothing is cached yet. It is built from
                                    // viewModel, ApiClient.class, the name logout and the
                                    // signature logout()V.
                                    boolean invalid = composer.h(viewModel);
                                    Object o3 = composer.Q();
                                    if (invalid || o3 == empty) {
                                        o3 = new b.g0_2(0, viewModel, ApiClient.class, "logout", "logout()V", 0, 0, 2);
                                        composer.o0(o3);
                                    }
                                    t6.a_2 onLogout = (t6.a_2) (u6.h_2) o3;
                                    w0.z0_2 modelIdState = knownUserIds;
                                    // The password action depends on both modelIdState and
                                    // viewModel. The non-short-circuit | runs both checks, and a
                                    // change to either rebuilds it.
                                    boolean invalid2 = composer.f(modelIdState) | composer.h(viewModel);
                                    Object o5 = composer.Q();
                                    if (invalid2 || o5 == empty) {
                                        o5 = new ChangePasswordAction(viewModel, modelIdState, 7);
                                        composer.o0(o5);
                                    }
                                    AgentScreensKt.AccountPage(value, onNavigate, onLogout, (t6.a_2) o5, composer, 0);
                                    composer.q(false);
                                } else {
                                    composer.e0(-1503023494);
                                    MobileState value = (MobileState) sessionState.getValue();
                                    w0.z0_2 dialogState = this.selectionMenuAction;
                                    // The records panel callback wraps dialogState in a
                                    // DefaultValueSetter with tag 2. It is rebuilt when composer.f
                                    // reports dialogState changed.
                                    boolean invalid = composer.f(dialogState);
                                    Object o3 = composer.Q();
                                    if (invalid || o3 == empty) {
                                        o3 = new DefaultValueSetter(dialogState, 2);
                                        composer.o0(o3);
                                    }
                                    UsageScreens.showRecordsPanel(value, viewModel, (t6.a_2) o3, composer, 0);
                                    composer.q(false);
                                }
                            } else {
                                composer.e0(650080803);
                                // Order matters here. An enabled "alrevik" provider wins over plain
                                // enabled, and the configured check runs only for a disabled
                                // provider. A disabled but configured "alrevik" provider reaches
                                // NewProviderChat; any other configured one reaches ProviderPage.
                                if (((ProviderStatus) statusState.getValue()).enabled
                                        && u6.j_2.b(((ProviderStatus) statusState.getValue()).type, "alrevik")) {
                                    composer.e0(-1503046468);
                                    AgentHistoryScreen.NewProviderPage((MobileState) sessionState.getValue(), viewModel,
                                            composer, 0);
                                    composer.q(false);
                                } else if (((ProviderStatus) statusState.getValue()).enabled) {
                                    composer.e0(-1503043347);
                                    AgentScreensKt.EnabledProviderPage((ProviderStatus) statusState.getValue(),
                                            viewModel.sharedState, composer, 0);
                                    composer.q(false);
                                } else if (!((ProviderStatus) statusState.getValue()).configured) {
                                    composer.e0(-1503039699);
                                    AgentScreensKt.SetupPage((ProviderStatus) statusState.getValue(),
                                            viewModel.sharedState, composer, 0);
                                    composer.q(false);
                                } else if (u6.j_2.b(((ProviderStatus) statusState.getValue()).type, "alrevik")) {
                                    composer.e0(-1503035626);
                                    // Only this provider path passes pageConfig, the provider
                                    // holder's JSONObject and viewModel.historyState. The literal
                                    // true and 24576 go to NewProviderChat unchanged.
                                    AgentHistoryScreen.NewProviderChat((MobileState) sessionState.getValue(), viewModel,
                                            (JSONObject) providerState.getValue(), pageConfig, true,
                                            viewModel.historyState, composer, 24576);
                                    composer.q(false);
                                } else {
                                    composer.e0(-1503030080);
                                    AgentScreensKt.ProviderPage((ProviderStatus) statusState.getValue(),
                                            (MobileState) sessionState.getValue(), viewModel, viewModel.sharedState,
                                            composer, 0);
                                    composer.q(false);
                                }
                                // Closes the outer group opened with key 650080803, after
                                // whichever inner e0 and q(false) pair ran.
                                composer.q(false);
                            }
                        } else {
                            composer.e0(-1503058916);
                            MobileState value = (MobileState) sessionState.getValue();
                            // The ModelListPage callback captures viewModel, providerState and
                            // tabState. It is rebuilt when composer.f reports tabState changed or
                            // composer.h reports viewModel changed.
                            boolean invalid = composer.f(tabState) | composer.h(viewModel);
                            Object o3 = composer.Q();
                            if (invalid || o3 == empty) {
                                o3 = new c.e_2(viewModel, providerState, tabState, 8);
                                composer.o0(o3);
                            }
                            ModelScreens.ModelListPage(value, viewModel, (t6.c_2) o3, null, composer, 0, 8);
                            composer.q(false);
                        }
                    } else {
                        composer.e0(-1503064096);
                        MobileState value = (MobileState) sessionState.getValue();
                        // HomePage gets two callbacks: onStart wraps onNavigate in a RouteAction
                        // with tag 3, and the second wraps tabState in a DefaultValueSetter with
                        // tag 1. Each is rebuilt only when its own holder is reported changed.
                        boolean invalid = composer.f(onNavigate);
                        Object o3 = composer.Q();
                        if (invalid || o3 == empty) {
                            o3 = new RouteAction(onNavigate, 3);
                            composer.o0(o3);
                        }
                        t6.a_2 onStart = (t6.a_2) o3;
                        boolean invalid2 = composer.f(tabState);
                        Object o5 = composer.Q();
                        if (invalid2 || o5 == empty) {
                            o5 = new DefaultValueSetter(tabState, 1);
                            composer.o0(o5);
                        }
                        AgentScreensKt.HomePage(value, viewModel, onStart, (t6.a_2) o5, composer, 0);
                        composer.q(false);
                    }
                } else
                    composer.Y();
                return f6.n_2.a;
            }
        }
    }

    /**
     * Branch 0 constructor. Unlike the other two, every field keeps the type branch 0 reads it as.
     * mobileState holds the key text passed to ApiKeyPicker, and knownUserIds holds the model id
     * compared against getId.
     */
    public ChatScreenLambda2(MobileState session, ApiClient viewModel, JSONObject chatState, ArrayList chatData,
            RemoteData isSender, RemoteData modelStatus, w0.z0_2 mobileState, w0.z0_2 selectionMenuAction,
            w0.z0_2 knownUserIds) {
        branchIndex = 0;
        this.session = session;
        this.viewModel = viewModel;
        this.chatState = chatState;
        this.chatData = chatData;
        this.isSender = isSender;
        this.modelStatus = modelStatus;
        this.mobileState = mobileState;
        this.selectionMenuAction = selectionMenuAction;
        this.knownUserIds = knownUserIds;
    }
}
