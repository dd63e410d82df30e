/*
 * Renders the account area's content inside padding supplied by the caller, choosing what to show
 * from the MobileState held in uiState. c() builds four nested layout nodes: a padded root, a
 * width-limited box, a column and a weight-1 box. The inner box shows a status text until the
 * state is ready. After that it shows AuthContent when account is non-null, a screen picked by the
 * route string when one is set, and otherwise tab content picked from edition. After the routed
 * content, a snackbar host appears when there is no account, and a secret sheet appears whenever
 * the session holds a secret. Callbacks handed to child screens are cached through composer.Q()
 * and composer.o0, and are rebuilt only when their inputs report a change.
 */
package app.agent2;

import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

/**
 * Holds every value c() needs as final fields set once by the constructor; the w0.z0_2 holders are
 * read with getValue() at each use inside c(), not copied here.
 */
public final class AccountContent implements t6.f_2 {
    /**
     * When non-null, c() shows AuthContent in place of any route or tab content and leaves out the
     * snackbar host.
     */
    public final AuthMode account;
    public final s0.u7_2 snackbarHostState;
    public final w0.z0_2 uiState;
    public final w0.z0_2 environment;
    public final ApiClient viewModel;
    public final t6.a_2 onRetry;
    public final String baseUrl;
    /**
     * Compared with Edition.International to decide whether payment records appear, and folded
     * into several of the keys passed to composer.c0.
     */
    public final Edition region;
    /**
     * Holds the route string that selects a screen; a null value makes c() fall back to the tab
     * content chosen from edition.
     */
    public final w0.z0_2 route;
    /**
     * Checked with u6.j_2.b against currentRoute, which gates whether the points and store screens
     * are shown.
     */
    public final String defaultRoute;
    public final t6.c_2 onPayment;
    public final f1.d_2 contentSlot;
    public final w0.z0_2 selectedTab;
    public final w0.z0_2 currentRoute;
    /**
     * Its g() value is compared with the session's authCompleted in the points and store branch.
     */
    public final w0.f1_2 scrollState;
    /**
     * Cast to NavTab when no route is set; its enum name() becomes the contentSlot key, and the
     * holder itself is passed on to RouteContent and ChatScreenLambda2.
     */
    public final w0.z0_2 edition;
    public final w0.z0_2 errorState;
    public final ClosableRegistry appState;
    public final w0.q2_2 resources;

    /**
     * Stores each argument unchanged in the matching field without null checks; c() handles a null
     * account and a null route value but dereferences the other holders directly.
     */
    public AccountContent(AuthMode authKey, s0.u7_2 snackbarHostState, w0.z0_2 mutableState, w0.z0_2 mutableState2, ApiClient apiClient, t6.a_2 function0, String str, Edition credentials, w0.z0_2 mutableState3, String str2, t6.c_2 function1, f1.d_2 contentSlot, w0.z0_2 mutableState4, w0.z0_2 mutableState5, w0.f1_2 mutableLong, w0.z0_2 mutableState6, w0.z0_2 mutableState7, ClosableRegistry appState, w0.q2_2 lockHandle) {
        this.account = authKey;
        this.snackbarHostState = snackbarHostState;
        this.uiState = mutableState;
        this.environment = mutableState2;
        this.viewModel = apiClient;
        this.onRetry = function0;
        this.baseUrl = str;
        this.region = credentials;
        this.route = mutableState3;
        this.defaultRoute = str2;
        this.onPayment = function1;
        this.contentSlot = contentSlot;
        this.selectedTab = mutableState4;
        this.currentRoute = mutableState5;
        this.scrollState = mutableLong;
        this.edition = mutableState6;
        this.errorState = mutableState7;
        this.appState = appState;
        this.resources = lockHandle;
    }

    /**
     * The three Object parameters are cast to padding values, the composer and the Integer mask,
     * so a caller passing other types gets a ClassCastException.
     */
    @Override
    public final Object c(Object paddingArg, Object composerArg, Object changedArg) {
        u.x0_2 paddingValues = (u.x0_2) paddingArg;
        w0.r_2 composer = (w0.r_2) composerArg;
        int changed = (Integer) changedArg;
        u6.j_2.f("padding", paddingValues);
        // When the bits under mask 6 are clear, the mask records what composer.f said about the
        // padding: it gains 4 when the call returns true and 2 when it returns false. For example,
        // a mask of 0 with true from composer.f becomes 4.
        if ((changed & 6) == 0) {
            changed |= composer.f(paddingValues) ? 4 : 2;
        }
        // The body runs only when composer.V returns true, given bit 1 and whether changed & 0x13
        // differs from 18. Continuing the example, 4 & 0x13 is 0, so the second argument is true.
        // A mask of 18 gives 18 and passes false.
        if (composer.V(changed & 1, (changed & 0x13) != 18)) {
            // The same fillMaxSize modifier is reused as the column's modifier and appended to the
            // width-limited box's modifier below.
            i1.r_2 fillMaxSize = androidx.compose.foundation.layout.d_2.c;
            // The padding enters the root modifier twice, once through a_2.k and once inside the
            // d0.s2_2 element.
            i1.r_2 rootModifier = u.d_2.j(i1.a_2.a(androidx.compose.foundation.layout.a_2.k(fillMaxSize, paddingValues), new d0.s2_2(10, paddingValues)));
            i1.j_2 rootAlignment = i1.c_2.b;
            f2.p0 rootPolicy = u.n_2.d(rootAlignment, false);
            // Each node below repeats one sequence. It takes the hash from composer.T, the locals
            // from l() and the materialized modifier. It then calls h0(), followed by
            // k(nodeFactory) when composer.S is true or r0() otherwise. Finally it applies policy,
            // locals, hash and modifier through the h2.j_2 setters. A new node has to follow the
            // same order.
            int rootHash = Long.hashCode(composer.T);
            w0.o1_2 rootLocals = composer.l();
            i1.r_2 rootMaterialized = i1.a_2.c(rootModifier, composer);
            h2.k_2.f.getClass();
            h2.i_2 nodeFactory = h2.j_2.b;
            composer.h0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.r0();
            }
            h2.h_2 setMeasurePolicy = h2.j_2.f;
            w0.b_2.y(rootPolicy, setMeasurePolicy, composer);
            h2.h_2 setLocals = h2.j_2.e;
            w0.b_2.y(rootLocals, setLocals, composer);
            h2.h_2 setCompositeHash = h2.j_2.g;
            // b.n_2.w runs only when composer.S is true or when u6.j_2.b fails for the
            // composer.Q() value and the hash; otherwise the hash step is skipped.
            if (composer.S || !u6.j_2.b(composer.Q(), rootHash)) {
                b.n_2.w(rootHash, composer, rootHash, setCompositeHash);
            }
            h2.h_2 setModifier = h2.j_2.d;
            w0.b_2.y(rootMaterialized, setModifier, composer);

            // Width-limited content box
            i1.o_2 modifier = i1.o_2.a;
            i1.r_2 contentModifier = androidx.compose.foundation.layout.d_2.t(modifier, 0.0F, 640, 1).d(fillMaxSize);
            i1.j_2 contentAlignment = i1.c_2.a;
            f2.p0 contentPolicy = u.n_2.d(contentAlignment, false);
            int contentHash = Long.hashCode(composer.T);
            w0.o1_2 contentLocals = composer.l();
            i1.r_2 contentMaterialized = i1.a_2.c(contentModifier, composer);
            composer.h0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.r0();
            }
            w0.b_2.y(contentPolicy, setMeasurePolicy, composer);
            w0.b_2.y(contentLocals, setLocals, composer);
            if (composer.S || !u6.j_2.b(composer.Q(), contentHash)) {
                b.n_2.w(contentHash, composer, contentHash, setCompositeHash);
            }
            w0.b_2.y(contentMaterialized, setModifier, composer);

            // Column holding the loading indicator and the weighted content
            u.t_2 columnPolicy = u.s_2.a(u.j_2.c, i1.c_2.p, composer, 0);
            int columnHash = Long.hashCode(composer.T);
            w0.o1_2 columnLocals = composer.l();
            i1.r_2 columnMaterialized = i1.a_2.c(fillMaxSize, composer);
            composer.h0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.r0();
            }
            w0.b_2.y(columnPolicy, setMeasurePolicy, composer);
            w0.b_2.y(columnLocals, setLocals, composer);
            if (composer.S || !u6.j_2.b(composer.Q(), columnHash)) {
                b.n_2.w(columnHash, composer, columnHash, setCompositeHash);
            }
            w0.b_2.y(columnMaterialized, setModifier, composer);
            w0.z0_2 uiState = this.uiState;
            // While ready is false, LoadingIndicator sits at the top of the column, centred
            // horizontally. Both branches pass their own key to e0 and both reach the single
            // q(false) below.
            if (!((MobileState) uiState.getValue()).ready) {
                composer.e0(1181156636);
                i1.h_2 centerHorizontally = i1.c_2.q;
                AgentScreensKt.LoadingIndicator(androidx.compose.foundation.layout.d_2.o(new HorizontalAlignElement(centerHorizontally), 32), composer, 0);
            } else {
                composer.e0(-2050517044);
            }
            composer.q(false);
            if (!(1.0F > 0.0)) {
                v.a_2.a("invalid weight; must be greater than zero");
            }
            // Weight 1 with fill set gives this box the column height left after the indicator, so
            // the routed screen takes the rest of the column.
            LayoutWeightElement weightElement = new LayoutWeightElement(1.0F, true);
            f2.p0 weightPolicy = u.n_2.d(contentAlignment, false);
            int weightHash = Long.hashCode(composer.T);
            w0.o1_2 weightLocals = composer.l();
            i1.r_2 weightMaterialized = i1.a_2.c(weightElement, composer);
            composer.h0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.r0();
            }
            w0.b_2.y(weightPolicy, setMeasurePolicy, composer);
            w0.b_2.y(weightLocals, setLocals, composer);
            if (composer.S || !u6.j_2.b(composer.Q(), weightHash)) {
                b.n_2.w(weightHash, composer, weightHash, setCompositeHash);
            }
            w0.b_2.y(weightMaterialized, setModifier, composer);
            // Three outcomes follow: status text while not ready, AuthContent when account is set,
            // otherwise a route screen or the tab content.
            boolean ready = ((MobileState) uiState.getValue()).ready;
            AuthMode account = this.account;
            ApiClient viewModel = this.viewModel;
            // Each composer.Q() result below is compared by identity with this value. On a match,
            // or when a dependency check returns true, a new callback is built and passed to
            // composer.o0; otherwise the Q() result is reused.
            w0.u0_2 empty = w0.n_2.a;
            androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
            if (!ready) {
                composer.e0(1766249564);
                // Shown in place of any screen while ready is false, aligned in the box with
                // i1.c_2.h.
                s0.n9.b("正在读取登录设置…", boxScope.a(modifier, i1.c_2.h), 0L, 0L, null,
                        null, 0L, null, 0L, 0, false, 0, 0, ((s0.z9) composer.j(s0.aa.a)).k, composer, 6, 0, 131068);
                composer.q(false);
            } else {
                w0.z0_2 environment = this.environment;
                if (account != null) {
                    composer.e0(-1092709626);
                    // The value given to c0 is built by nesting composer.H over account, the
                    // session edition and the session environment, so all three feed this branch's
                    // key.
                    composer.c0(1766254337, composer.H(composer.H(account, ((MobileState) uiState.getValue()).edition), ((MobileState) uiState.getValue()).environment));
                    // The bitwise | runs both composer.f(environment) and composer.h(viewModel) on
                    // every pass, unlike ||; either returning true rebuilds the d0.m_2 callback.
                    boolean environmentChanged = composer.f(environment) | composer.h(viewModel);
                    Object rememberedValue = composer.Q();
                    if (environmentChanged || rememberedValue == empty) {
                        rememberedValue = new d0.m_2(10, viewModel, environment);
                        composer.o0(rememberedValue);
                    }
                    t6.c_2 onEnvironmentChange = (t6.c_2) rememberedValue;
                    MobileState session = (MobileState) uiState.getValue();
                    boolean viewModelChanged = composer.h(viewModel);
                    Object rememberedRetry = composer.Q();
                    if (viewModelChanged || rememberedRetry == empty) {
                        // The retry action is a reference to ApiClient.retryRestore bound to
                        // viewModel, rebuilt only when composer.h(viewModel) returns true.
                        b.g0_2 retryReference = new b.g0_2(0, viewModel, ApiClient.class, "retryRestore", "retryRestore()V", 0, 0, 3);
                        composer.o0(retryReference);
                        rememberedRetry = retryReference;
                    }
                    t6.a_2 retryRestore = (t6.a_2) rememberedRetry;
                    boolean viewModelChanged2 = composer.h(viewModel);
                    Object rememberedEdition = composer.Q();
                    if (viewModelChanged2 || rememberedEdition == empty) {
                        d0.c2_2 editionReference = new d0.c2_2(1, viewModel, ApiClient.class, "changeEdition",
                                "changeEdition(Lcom/alrevik/maas/mobile/Edition;)V", 0, 0, 2);
                        composer.o0(editionReference);
                        rememberedEdition = editionReference;
                    }
                    t6.c_2 changeEdition = (t6.c_2) rememberedEdition;
                    // The onRetry field and the cached retryRestore reference are both passed, so
                    // AuthContent receives two separate retry callbacks.
                    NumberFormatUtil.AuthContent(account, onEnvironmentChange, session, viewModel, onRetry, retryRestore, changeEdition, composer, 0);
                    // Two q(false) calls balance the e0 and c0 above; every keyed branch below
                    // repeats this pairing.
                    composer.q(false);
                    composer.q(false);
                } else {
                    w0.z0_2 route = this.route;
                    String routeValue = (String) route.getValue();
                    t6.c_2 onPayment = this.onPayment;
                    f1.d_2 contentSlot = this.contentSlot;
                    w0.z0_2 edition = this.edition;
                    w0.z0_2 errorState = this.errorState;
                    // A non-null route picks a screen by name; a null route goes to the else
                    // branch, which shows tab content keyed by edition.
                    if (routeValue != null) {
                        composer.e0(-1080345307);
                        String routeName = (String) route.getValue();
                        if (routeName == null) {
                            composer.e0(-1092709626);
                            composer.q(false);
                        } else {
                            String baseUrl = this.baseUrl;
                            Edition region = this.region;
                            w0.z0_2 selectedTab = this.selectedTab;
                            // Unknown route names reach default and put nothing in the box. On
                            // every path, including the inner if/else of points, store and
                            // payment-records, each e0 or c0 call is matched by one q(false).
                            switch (routeName) {
                                case "favorites":
                                case "supply": {
                                    // Nested content kept in a saveable slot keyed by the route
                                    composer.e0(1766326505);
                                    String slotKey = (String) route.getValue();
                                    // The route is read again here, and a null at this point
                                    // throws IllegalArgumentException rather than reaching
                                    // contentSlot.a as a key.
                                    if (slotKey == null) {
                                        throw new IllegalArgumentException("Required value was null.");
                                    }
                                    // RouteContent receives viewModel and the same route, edition,
                                    // uiState and errorState holders this method reads.
                                    contentSlot.a(slotKey, e1.k_2.d(761957812, new RouteContent(viewModel, route, edition, uiState, errorState), composer), composer, 48);
                                    composer.q(false);
                                    break;
                                }
                                case "tickets": {
                                    composer.e0(-1092709626);
                                    composer.c0(1766299462, composer.H(composer.H(baseUrl, region), ((MobileState) uiState.getValue()).environment));
                                    MobileState session = (MobileState) uiState.getValue();
                                    Object rememberedValue = composer.Q();
                                    // This d0.t_2 over selectedTab is guarded only by the identity
                                    // check, so it is built once and reused on later passes; the
                                    // articles, store and payment-records callbacks work the same
                                    // way.
                                    if (rememberedValue == empty) {
                                        rememberedValue = new d0.t_2(selectedTab, 17);
                                        composer.o0(rememberedValue);
                                    }
                                    // viewModel fills two parameters of TicketList.
                                    TicketSupport.TicketList(session, viewModel, viewModel, (t6.c_2) rememberedValue, composer, 3072);
                                    composer.q(false);
                                    composer.q(false);
                                    break;
                                }
                                case "groups": {
                                    composer.e0(1766278575);
                                    MobileState session = (MobileState) uiState.getValue();
                                    boolean routeChanged = composer.f(route);
                                    Object rememberedValue = composer.Q();
                                    if (routeChanged || rememberedValue == empty) {
                                        // DefaultValueSetter over route is rebuilt only when
                                        // composer.f(route) returns true, and is passed as a
                                        // no-argument callback.
                                        rememberedValue = new DefaultValueSetter(route, 0);
                                        composer.o0(rememberedValue);
                                    }
                                    AgentHistoryScreen.showGroupsScreen(session, viewModel, (t6.a_2) rememberedValue, composer, 0);
                                    composer.q(false);
                                    break;
                                }
                                case "articles": {
                                    composer.e0(1766265253);
                                    MobileState session = (MobileState) uiState.getValue();
                                    Object rememberedValue = composer.Q();
                                    if (rememberedValue == empty) {
                                        rememberedValue = new d0.t_2(selectedTab, 15);
                                        composer.o0(rememberedValue);
                                    }
                                    AgentHistoryScreen.ShowArticleReader(session, viewModel, (t6.c_2) rememberedValue, composer, 384);
                                    composer.q(false);
                                    break;
                                }
                                case "points":
                                case "store": {
                                    composer.e0(1766282501);
                                    // The screen appears only when u6.j_2.b(currentRoute,
                                    // defaultRoute) holds and authCompleted is 0 or equals
                                    // scrollState.g(). For example, authCompleted 0 shows it, 42
                                    // against a g() of 42 shows it, and 42 against a g() of 7
                                    // leaves the box empty.
                                    if (u6.j_2.b((String) this.currentRoute.getValue(), defaultRoute) && (((MobileState) uiState.getValue()).authCompleted
                                            == 0L || ((MobileState) uiState.getValue()).authCompleted == scrollState.g())) {
                                        composer.e0(-1079674126);
                                        // Unlike the other keys, this one also nests the route
                                        // string, so points and store give c0 different values.
                                        composer.c0(1766288384,
                                                composer.H(composer.H(composer.H(baseUrl, region), ((MobileState) uiState.getValue()).environment),
                                                (String) route.getValue()));
                                        MobileState session = (MobileState) uiState.getValue();
                                        // storeMode is "store" only when u6.j_2.b(route, "store")
                                        // holds; every other route reaching this case passes
                                        // "points".
                                        String storeMode = u6.j_2.b((String) route.getValue(), "store") ? "store"
                                                : "points";
                                        Object rememberedValue = composer.Q();
                                        if (rememberedValue == empty) {
                                            rememberedValue = new d0.t_2(selectedTab, 16);
                                            composer.o0(rememberedValue);
                                        }
                                        StoreScreens.showStoreScreen(session, viewModel, storeMode, (t6.c_2) rememberedValue, composer, 3072);
                                        composer.q(false);
                                    } else {
                                        composer.e0(-1092709626);
                                    }
                                    composer.q(false);
                                    composer.q(false);
                                    break;
                                }
                                case "keys": {
                                    composer.e0(-1092709626);
                                    composer.c0(1766273949, composer.H(composer.H(baseUrl, region), ((MobileState) uiState.getValue()).environment));
                                    MobileState session = (MobileState) uiState.getValue();
                                    boolean routeChanged = composer.f(route);
                                    Object rememberedValue = composer.Q();
                                    if (routeChanged || rememberedValue == empty) {
                                        // The d0.x_2 callback over route is rebuilt only when
                                        // composer.f(route) returns true.
                                        rememberedValue = new d0.x_2(route, 29);
                                        composer.o0(rememberedValue);
                                    }
                                    ModelScreens.ApiKeysSection(session, viewModel, (t6.a_2) rememberedValue, composer, 0);
                                    composer.q(false);
                                    composer.q(false);
                                    break;
                                }
                                case "points-records": {
                                    composer.e0(-1092709626);
                                    composer.c0(1766310256, composer.H(composer.H(baseUrl, region), ((MobileState) uiState.getValue()).environment));
                                    PointsRecords.RecordsScreen((MobileState) uiState.getValue(), viewModel, composer, 0);
                                    composer.q(false);
                                    composer.q(false);
                                    break;
                                }
                                case "records": {
                                    composer.e0(1766307356);
                                    UsageScreens.showUsageList((MobileState) uiState.getValue(), viewModel, composer, 0);
                                    composer.q(false);
                                    break;
                                }
                                case "payment-records": {
                                    composer.e0(1766314998);
                                    // Payment records render only for Edition.International; any
                                    // other region leaves the box empty for this route.
                                    if (region == Edition.International) {
                                        composer.e0(-1092709626);
                                        composer.c0(1766316176, composer.H(composer.H(baseUrl, region), ((MobileState) uiState.getValue()).environment));
                                        MobileState session = (MobileState) uiState.getValue();
                                        Object rememberedValue = composer.Q();
                                        if (rememberedValue == empty) {
                                            rememberedValue = new d0.t_2(selectedTab, 18);
                                            composer.o0(rememberedValue);
                                        }
                                        t6.c_2 onSelect = (t6.c_2) rememberedValue;
                                        boolean paymentChanged = composer.f(onPayment);
                                        Object rememberedPayment = composer.Q();
                                        if (paymentChanged || rememberedPayment == empty) {
                                            // RouteAction wraps onPayment and is rebuilt only when
                                            // composer.f(onPayment) returns true. It and onSelect
                                            // are cast to t6.Function0 and t6.Function1 for
                                            // PaymentHistoryScreen.
                                            rememberedPayment = new RouteAction(onPayment, 2);
                                            composer.o0(rememberedPayment);
                                        }
                                        PaymentHistory.PaymentHistoryScreen(session, viewModel, (t6.Function1) onSelect, (t6.Function0) rememberedPayment, composer, 384);
                                        composer.q(false);
                                    } else {
                                        composer.e0(-1092709626);
                                    }
                                    composer.q(false);
                                    composer.q(false);
                                    break;
                                }
                                case "settings": {
                                    composer.e0(1766269248);
                                    MobileState session = (MobileState) uiState.getValue();
                                    boolean environmentChanged = composer.f(environment);
                                    Object rememberedValue = composer.Q();
                                    if (environmentChanged || rememberedValue == empty) {
                                        // The password callback is rebuilt whenever environment
                                        // changes.
                                        rememberedValue = new d0.x_2(environment, 28);
                                        composer.o0(rememberedValue);
                                    }
                                    t6.a_2 onBack = (t6.a_2) rememberedValue;
                                    boolean viewModelChanged = composer.h(viewModel);
                                    Object rememberedEnvironment = composer.Q();
                                    if (viewModelChanged || rememberedEnvironment == empty) {
                                        // The handler given to SettingsScreen is a reference to
                                        // ApiClient.changeEnvironment bound to viewModel, rebuilt
                                        // only when composer.h(viewModel) returns true.
                                        d0.c2_2 environmentReference = new d0.c2_2(1, viewModel, ApiClient.class,
                                                "changeEnvironment",
                                                "changeEnvironment(Lcom/alrevik/maas/mobile/ApiEnvironment;)V",
                                                0, 0, 3);
                                        composer.o0(environmentReference);
                                        rememberedEnvironment = environmentReference;
                                    }
                                    AgentScreensKt.SettingsScreen(session, onBack, (t6.c_2) rememberedEnvironment, composer, 0);
                                    composer.q(false);
                                    break;
                                }
                                default:
                                    composer.e0(-1092709626);
                                    composer.q(false);
                                    break;
                            }
                        }
                        composer.q(false);
                    } else {
                        composer.e0(1766343283);
                        // With no route, the NavTab in edition chooses the content, and its enum
                        // name() is the contentSlot key. A null or non-NavTab value here throws
                        // before the slot is reached.
                        String tabName = ((NavTab) edition.getValue()).name();
                        ChatScreenLambda2 tabContent = new ChatScreenLambda2(viewModel, onPayment, edition, appState, route, environment, uiState, errorState, resources);
                        contentSlot.a(tabName, e1.k_2.d(-1695416932, tabContent, composer), composer, 48);
                        composer.q(false);
                    }
                }
            }
            composer.q(true);
            composer.q(true);
            // The snackbar host is emitted only when account is null, aligned through the box
            // scope with rootAlignment and with 12 passed to a_2.l.
            if (account == null) {
                composer.e0(-2141871794);
                i1.r_2 snackbarModifier = androidx.compose.foundation.layout.a_2.l(boxScope.a(modifier, rootAlignment), 12);
                s0.o_2.p(snackbarHostState, snackbarModifier, null, composer, 6);
            } else {
                composer.e0(-1990032414);
            }
            composer.q(false);
            // The secret sheet shows whenever the session's secret is non-null, whatever the
            // account or route; its action is a reference to ApiClient.clearSecret, rebuilt when
            // composer.h(viewModel) returns true.
            RedactedText secret = ((MobileState) uiState.getValue()).secret;
            if (secret == null) {
                composer.e0(-1973404976);
            } else {
                composer.e0(-1973404975);
                boolean viewModelChanged = composer.h(viewModel);
                Object rememberedValue = composer.Q();
                if (viewModelChanged || rememberedValue == empty) {
                    b.g0_2 clearReference = new b.g0_2(0, viewModel, ApiClient.class, "clearSecret", "clearSecret()V", 0, 0, 4);
                    composer.o0(clearReference);
                    rememberedValue = clearReference;
                }
                AgentHistoryScreen.showSecretSheet(secret, (t6.a_2) rememberedValue, composer, 0);
            }
            composer.q(false);
            composer.q(true);
            composer.q(true);
        } else {
            // When composer.V returns false, none of the nodes above are emitted and composer.Y()
            // is called instead.
            composer.Y();
        }
        // Returns the Unit value whichever branch ran.
        return f6.n_2.a;
    }
}
