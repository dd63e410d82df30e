/*
 * Bundles the inputs of three different screens into one object and draws one of them when c is
 * invoked. Each constructor stores its arguments in the shared Object slots and keyData, and tags
 * the instance with variant 0, 1 or 2. c switches on that tag and casts the slots back to the
 * types that constructor accepted, so a slot means something different in each variant. Variant 0
 * draws a redemption-code form. Variant 1 draws a computer, directory and conversation picker with
 * an enter button. The default branch, reached by variant 2, draws a status-filtered, paged list
 * of store orders.
 */
package app.agent2;

import androidx.compose.foundation.layout.d_2;
import platform.TestTagKt;
import app.functions.SwitchFunction;
import app.support.ComposeRuntime;
import app.ui.compose.StringUtils;
import lambdas.ComposeLambda;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.regex.Pattern;
import org.json.JSONObject;
import payment.ui.SelectionMenuAction;

public final class RemotePageContent implements t6.f_2 {
    /**
     * Generic slots shared by all three variants. Their runtime type depends on which constructor
     * ran, and each branch of c casts them back. Moving an argument to another slot in a
     * constructor without changing the matching cast in c fails with ClassCastException when c
     * runs.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    /**
     * Holds the String requestKey in variant 0, the LinkedHashMap of session titles in variant 1
     * and the String status in variant 2. Serializable is a type that both String and
     * LinkedHashMap satisfy.
     */
    public final Serializable keyData;
    /**
     * Set only by the constructors, to 0, 1 or 2. It picks the branch of c, and 2 falls to the
     * default branch.
     */
    public final int variant;

    /**
     * Variant 0, the redemption panel. requestKey goes into keyData, and the three state holders
     * go into fourth, fifth and sixth in that order.
     */
    public RemotePageContent(MobileState agentSession, t6.c_2 callback, ApiClient apiClient, String requestKey, w0.z0_2 codeState, w0.z0_2 busyState, w0.f1_2 longState) {
        this.variant = 0;
        this.first = agentSession;
        this.second = callback;
        this.third = apiClient;
        this.keyData = requestKey;
        this.fourth = codeState;
        this.fifth = busyState;
        this.sixth = longState;
    }

    /**
     * Variant 2, the orders page. The argument order differs from the slot order: onOpen goes into
     * second and apiClient into third. The default branch of c reads them back the same way.
     */
    public RemotePageContent(MobileState agentSession, ApiClient apiClient, t6.c_2 onOpen, String status, t6.c_2 onStatusSelected, RemoteData orders, t6.a_2 onBrowse) {
        this.variant = 2;
        this.first = agentSession;
        this.third = apiClient;
        this.second = onOpen;
        this.keyData = status;
        this.fourth = onStatusSelected;
        this.fifth = orders;
        this.sixth = onBrowse;
    }

    /**
     * Variant 1, the remote page. hosts goes into first, sessionTitles into keyData and the
     * sessions list into sixth.
     */
    public RemotePageContent(ArrayList hosts, SessionState2 agentState, RemoteSessionController sessionController, w0.z0_2 sessionState, w0.z0_2 directoryState, LinkedHashMap sessionTitles, ArrayList sessions) {
        this.variant = 1;
        this.first = hosts;
        this.second = agentState;
        this.third = sessionController;
        this.fourth = sessionState;
        this.fifth = directoryState;
        this.keyData = sessionTitles;
        this.sixth = sessions;
    }

    @Override
    public final Object c(Object receiver, Object composerObject, Object flagsObject) {
        switch (this.variant) {
            case 0: {
                u.u_2 columnScope = (u.u_2) receiver;
                w0.r_2 composer = (w0.r_2) composerObject;
                int intValue = ((Integer) flagsObject).intValue();
                u6.j_2.f("$this$Panel", columnScope);
                // The second argument to V is false only when bit 0 of the flags is clear and bit
                // 4 is set. For example, flags 16 gives 16 & 17 == 16, so it is false, while flags
                // 17 or 0 make it true.
                if (composer.V(intValue & 1, (intValue & 17) != 16)) {
                    MobileState agentSession = (MobileState) this.first;
                    t6.c_2 callback = (t6.c_2) this.second;
                    ApiClient apiClient = (ApiClient) this.third;
                    String requestKey = (String) this.keyData;
                    w0.z0_2 codeState = (w0.z0_2) this.fourth;
                    w0.z0_2 busyState = (w0.z0_2) this.fifth;
                    w0.f1_2 longState = (w0.f1_2) this.sixth;
                    w0.r2_2 typographyKey = s0.aa.a;
                    s0.n9.b("兑换码兑换", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((s0.z9) composer.j(typographyKey)).g, composer, 6, 0, 131070);
                    s0.n9.b("输入兑换码，即可兑换相应积分或会员。每个兑换码仅可使用一次。", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    // A non-null value under the storeRedemption resource means an earlier
                    // redemption has an unconfirmed result. The warning banner asks the user to
                    // keep the code and retry.
                    if (agentSession.getResource("storeRedemption").value != null) {
                        // Both branches call e0, with different keys, so that the single q(false)
                        // after the if pairs with whichever one ran. Dropping the else branch
                        // would leave that q(false) unmatched.
                        composer.e0(-446605317);
                        SelectionComponents.InfoBanner("上次兑换结果待核对，请保留原兑换码并重试。原订单中的兑换码可在商城订单详情中查看。", composer, 6);
                    } else {
                        composer.e0(-965031846);
                    }
                    composer.q(false);
                    // Only the trimmed text is validated. The text field below still shows and
                    // edits the raw untrimmed value.
                    String trimmedCode = StringUtils.trim((String) codeState.getValue()).toString();
                    // The code must be 32 to 100 characters drawn only from ASCII letters, digits,
                    // underscore and hyphen, and matches() requires the whole string to fit. A
                    // 31-character code fails, and so does a 40-character code with an inner
                    // space. Surrounding spaces are already removed by the trim above.
                    Pattern compile = Pattern.compile("[A-Za-z0-9_-]{32,100}");
                    u6.j_2.e("compile(...)", compile);
                    u6.j_2.f("input", trimmedCode);
                    boolean matches = compile.matcher(trimmedCode).matches();
                    String codeText = (String) codeState.getValue();
                    // Shows an error only when the raw text is non-blank and the trimmed text
                    // fails the pattern. An empty field shows no error, "abc" shows one, and a
                    // valid 40-character code does not.
                    boolean showError = (StringUtils.isBlank((String) codeState.getValue()) || matches) ? false : true;
                    i1.o_2 modifier = i1.o_2.a;
                    i1.r_2 fullWidth = d_2.e(modifier, 1.0f);
                    boolean callbackChanged = composer.f(callback);
                    Object onCodeChange = composer.Q();
                    w0.u0_2 empty = w0.n_2.a;
                    // The stored change handler is rebuilt only when callback differs from the
                    // last run or the slot read back is the empty marker w0.n_2.a. codeState is
                    // passed in but not checked here.
                    if (callbackChanged || onCodeChange == empty) {
                        onCodeChange = new DisposableEffectHandler(callback, codeState, 2);
                        composer.o0(onCodeChange);
                    }
                    s0.n5_2.a(codeText, (t6.c_2) onCodeChange, fullWidth, false, null, RemoteAgentKt.textStyle, null, null, null, null, showError, null, null, null, true, 0, 0, null, null, composer, 1573248, 12582912, 8249272);
                    // Redeeming needs a valid code and neither agentSession.busy nor busyState
                    // set. This covers both a session-wide request and this panel's own request,
                    // so a second tap during either keeps the button disabled.
                    boolean canRedeem = matches && !agentSession.busy && !((Boolean) busyState.getValue()).booleanValue();
                    i1.r_2 buttonModifier = d_2.i(d_2.e(modifier, 1.0f), 48, 0.0f, 2);
                    // The bitwise | evaluates all three composer checks every time, unlike ||,
                    // which would skip the later ones once an earlier one returned true.
                    boolean redeemChanged = composer.h(agentSession) | composer.h(apiClient) | composer.f(requestKey);
                    Object onRedeem = composer.Q();
                    if (redeemChanged || onRedeem == empty) {
                        // The task captures requestKey together with the session, the client and
                        // all three state holders. Only the session, the client and requestKey are
                        // compared above, so new state holders alone do not rebuild it.
                        onRedeem = new ApiActionTask(agentSession, apiClient, requestKey, longState, busyState, codeState);
                        composer.o0(onRedeem);
                    }
                    s0.o_2.b((t6.a_2) onRedeem, buttonModifier, canRedeem, null, null, null, null, null, RemoteAgentKt.buttonContent, composer, 805306416, 504);
                    s0.n9.b("关注平台公告，获取兑换码领取方式，也可联系站长领取。", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((s0.z9) composer.j(typographyKey)).l, composer, 6, 0, 131070);
                } else {
                    composer.Y();
                }
                return f6.n_2.a;
            }
            case 1: {
                u.u_2 columnScope = (u.u_2) receiver;
                w0.r_2 composer = (w0.r_2) composerObject;
                int intValue = ((Integer) flagsObject).intValue();
                u6.j_2.f("$this$Page", columnScope);
                if (composer.V(intValue & 1, (intValue & 17) != 16)) {
                    ArrayList hosts = (ArrayList) this.first;
                    SessionState2 agentState = (SessionState2) this.second;
                    RemoteSessionController sessionController = (RemoteSessionController) this.third;
                    w0.z0_2 sessionState = (w0.z0_2) this.fourth;
                    w0.z0_2 directoryState = (w0.z0_2) this.fifth;
                    LinkedHashMap sessionTitles = (LinkedHashMap) this.keyData;
                    ArrayList sessions = (ArrayList) this.sixth;
                    i1.i_2 alignment = i1.c_2.n;
                    // The column uses 10 units of spacing and alignment i1.c_2.n. The node setup
                    // below opens a node with h0, and that node is closed by the q(true) after the
                    // agent label.
                    u.f1_2 columnPolicy = u.e1_2.a(u.j_2.g(10), alignment, composer, 54);
                    int hashCode = Long.hashCode(composer.T);
                    w0.o1_2 localMap = composer.l();
                    i1.o_2 modifier = i1.o_2.a;
                    i1.r_2 materialized = i1.a_2.c(modifier, composer);
                    h2.k_2.f.getClass();
                    h2.i_2 nodeConstructor = h2.j_2.b;
                    composer.h0();
                    // When composer.S is true, a node is created with h2.j_2.b. Otherwise r0 is
                    // called. In both cases the column policy, the local map and the modifier are
                    // then applied through w0.b_2.y.
                    if (composer.S) {
                        composer.k(nodeConstructor);
                    } else {
                        composer.r0();
                    }
                    w0.b_2.y(columnPolicy, h2.j_2.f, composer);
                    w0.b_2.y(localMap, h2.j_2.e, composer);
                    h2.h_2 keyHashSetter = h2.j_2.g;
                    // The compound-key hash from composer.T is applied when composer.S is true or
                    // the value read back differs from it.
                    if (composer.S || !u6.j_2.b(composer.Q(), hashCode)) {
                        ComposeRuntime.startCompoundGroup(hashCode, composer, hashCode, keyHashSetter);
                    }
                    w0.b_2.y(materialized, h2.j_2.d, composer);
                    String agentType = agentState.executor;
                    RemoteSnapshot snapshot = agentState.snapshot;
                    boolean working = agentState.working;
                    String hostId = agentState.hostId;
                    Iterable hostOptions = agentState.hosts;
                    String connectionError = agentState.connectionError;
                    boolean loading = agentState.loading;
                    y7.g_2.a(a.a_2.m(AgentScreensKt.agentIcon(agentType), 0, composer), null, d_2.o(modifier, 28), null, null, 0.0f, composer, 432, 120);
                    // Agent types missing from ProtocolUtils.agentLabels get an empty label
                    // instead of null, so the text call below never receives null.
                    String agentLabel = (String) ProtocolUtils.agentLabels.get(agentType);
                    if (agentLabel == null) {
                        agentLabel = "";
                    }
                    w0.r2_2 typographyKey = s0.aa.a;
                    s2.l0_2 titleStyle = ((s0.z9) composer.j(typographyKey)).f;
                    s0.n9.b(agentLabel, null, 0L, 0L, w2.k_2.h, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 1572864, 0, 131006);
                    composer.q(true);
                    s0.n9.b("操控电脑", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    // The hint that no computer has this agent enabled appears only once loading
                    // has finished without a connection error. An empty host list during loading
                    // or after a failure therefore shows no hint.
                    if (hosts.isEmpty() && !loading && connectionError == null) {
                        composer.e0(-1176787307);
                        s0.n9.b("没有已启用此智能体的电脑", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((s0.z9) composer.j(typographyKey)).l, composer, 6, 0, 131070);
                    } else {
                        composer.e0(-2124683763);
                    }
                    composer.q(false);
                    // Linear search over agentState.hosts for the first host whose id equals
                    // hostId, ending with null if none does. With hostId null, equals(null) is
                    // false for every host, so candidate is null and the label falls back to the
                    // select-a-computer placeholder.
                    Iterator iterator = hostOptions.iterator();
                    Object candidate;
                    do {
                        if (!iterator.hasNext()) {
                            candidate = null;
                            break;
                        }
                        candidate = iterator.next();
                    } while (!((RemoteHost) candidate).id.equals(hostId));
                    RemoteHost selectedHost = (RemoteHost) candidate;
                    String hostName = selectedHost != null ? selectedHost.name : null;
                    if (hostName == null) {
                        hostName = "请选择电脑";
                    }
                    String hostLabel = hostName;
                    Object hostLabelMapper = composer.Q();
                    w0.u0_2 empty = w0.n_2.a;
                    // These mapper objects are created once, when the slot is empty, and are never
                    // rebuilt because they capture no inputs.
                    if (hostLabelMapper == empty) {
                        hostLabelMapper = new MappingFunction(0);
                        composer.o0(hostLabelMapper);
                    }
                    t6.c_2 hostLabelFunction = (t6.c_2) hostLabelMapper;
                    i1.r_2 hostPickerModifier = d_2.e(modifier, 1.0f);
                    // Repeats the same search as above to find the host whose platform and
                    // distribution pick the picker's icon. No match gives a null icon.
                    Iterator iconIterator = hostOptions.iterator();
                    Object iconCandidate;
                    do {
                        if (!iconIterator.hasNext()) {
                            iconCandidate = null;
                            break;
                        }
                        iconCandidate = iconIterator.next();
                    } while (!((RemoteHost) iconCandidate).id.equals(hostId));
                    RemoteHost iconHost = (RemoteHost) iconCandidate;
                    Integer platformIcon = iconHost != null ? Integer.valueOf(AgentScreensKt.platformIcon(iconHost.platform, iconHost.distribution)) : null;
                    Object hostIconMapper = composer.Q();
                    if (hostIconMapper == empty) {
                        hostIconMapper = new MappingFunction(1);
                        composer.o0(hostIconMapper);
                    }
                    t6.c_2 hostIconFunction = (t6.c_2) hostIconMapper;
                    // The selection handler depends on sessionController and sessionState, so it
                    // is rebuilt whenever either changes.
                    boolean hostSelectChanged = composer.h(sessionController) | composer.f(sessionState);
                    Object onHostSelected = composer.Q();
                    if (hostSelectChanged || onHostSelected == empty) {
                        onHostSelected = new SpeechResultHandler(sessionController, sessionState, 1);
                        composer.o0(onHostSelected);
                    }
                    SelectionComponents.OptionPickerContent(hostLabel, hosts, "remote-host", hostLabelFunction, hostPickerModifier, null, null, null, null, null, false, null, null, platformIcon, hostIconFunction, (t6.c_2) onHostSelected, composer, 28032, 24576, 8160);
                    s0.n9.b("目录", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    String directory = (String) directoryState.getValue();
                    i1.r_2 directoryModifier = TestTagKt.testTag(d_2.e(modifier, 1.0f), "remote-directory");
                    boolean directoryChanged = composer.f(directoryState);
                    Object onDirectoryChange = composer.Q();
                    if (directoryChanged || onDirectoryChange == empty) {
                        onDirectoryChange = new StateSetterCallback(directoryState, 9);
                        composer.o0(onDirectoryChange);
                    }
                    s0.n5_2.a(directory, (t6.c_2) onDirectoryChange, directoryModifier, false, null, null, RemoteAgentKt.placeholder, null, null, null, false, null, null, null, true, 0, 0, null, null, composer, 12583296, 12582912, 8257400);
                    s0.n9.b("对话", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    // A blank sessionState means a new conversation and shows that label. Any
                    // other id is looked up in sessionTitles, and an id with no title falls back
                    // to the select-a-conversation placeholder. For example, "" gives the
                    // new-conversation label, and "s1" without a map entry gives the placeholder.
                    String sessionTitle = StringUtils.isBlank((String) sessionState.getValue()) ? "新对话" : (String) sessionTitles.get((String) sessionState.getValue());
                    if (sessionTitle == null) {
                        sessionTitle = "请选择对话";
                    }
                    String sessionLabel = sessionTitle;
                    Integer visibleItems = 10;
                    // The single empty string is the picker's entry for a new conversation,
                    // matching the blank case above. sessionIds receives each session's sessionId
                    // in list order, and the two lists are combined into sessionOptions by
                    // g6.l_2.T.
                    List newSessionOption = h5.d_2.o("");
                    ArrayList sessionIds = new ArrayList<>(g6.m_2.C(sessions));
                    int size = sessions.size();
                    int index = 0;
                    while (index < size) {
                        Object session = sessions.get(index);
                        index++;
                        sessionIds.add(((RemoteSession) session).sessionId);
                    }
                    ArrayList sessionOptions = g6.l_2.T(newSessionOption, sessionIds);
                    boolean titlesChanged = composer.h(sessionTitles);
                    Object sessionLabelMapper = composer.Q();
                    if (titlesChanged || sessionLabelMapper == empty) {
                        sessionLabelMapper = new SwitchFunction(11, sessionTitles);
                        composer.o0(sessionLabelMapper);
                    }
                    t6.c_2 sessionLabelFunction = (t6.c_2) sessionLabelMapper;
                    i1.r_2 sessionPickerModifier = d_2.e(modifier, 1.0f);
                    // Besides sessions, the handler also receives directoryState, so picking an
                    // option can affect the directory as well as the session. All three inputs are
                    // compared to decide whether to rebuild it.
                    boolean sessionSelectChanged = composer.f(sessionState) | composer.h(sessions) | composer.f(directoryState);
                    Object onSessionSelected = composer.Q();
                    if (sessionSelectChanged || onSessionSelected == empty) {
                        onSessionSelected = new SelectionMenuAction(sessions, sessionState, directoryState, 16);
                        composer.o0(onSessionSelected);
                    }
                    SelectionComponents.OptionPickerContent(sessionLabel, sessionOptions, "remote-session", sessionLabelFunction, sessionPickerModifier, null, null, null, visibleItems, null, false, null, null, null, null, (t6.c_2) onSessionSelected, composer, 100688256, 0, 32480);
                    // Entering needs an attached executor and either a listed session or a directory for a new one.
                    boolean canEnter = false;
                    // For example, with an attached executor and no work running, session "s1"
                    // enables the button only if some listed session has sessionId "s1". A blank
                    // session with directory "/tmp" needs no pending create and a snapshot that
                    // has this agent. An unknown id such as "s9" leaves it disabled even when a
                    // directory is set.
                    if (agentState.isExecutorAttached() && !working) {
                        if (!StringUtils.isBlank((String) sessionState.getValue())) {
                            if (!sessions.isEmpty()) {
                                int sessionCount = sessions.size();
                                for (int position = 0; position < sessionCount; position++) {
                                    if (((RemoteSession) sessions.get(position)).sessionId.equals((String) sessionState.getValue())) {
                                        canEnter = true;
                                        break;
                                    }
                                }
                            }
                        } else if (!StringUtils.isBlank((String) directoryState.getValue()) && !agentState.hasPendingSessionCreate() && snapshot != null && snapshot.hasAgent(agentType)) {
                            canEnter = true;
                        }
                    }
                    c0.d_2 buttonShape = c0.e_2.a(8);
                    i1.r_2 enterModifier = TestTagKt.testTag(d_2.i(d_2.e(modifier, 1.0f), 48, 0.0f, 2), "remote-enter");
                    boolean enterChanged = composer.f(sessionState) | composer.h(sessionController) | composer.f(directoryState);
                    Object onEnter = composer.Q();
                    if (enterChanged || onEnter == empty) {
                        // The enter action receives the controller and both state holders. It is
                        // rebuilt when any of the three compared inputs changes.
                        onEnter = new WorkingDirUpdater(sessionController, sessionState, directoryState, 1);
                        composer.o0(onEnter);
                    }
                    s0.o_2.b((t6.a_2) onEnter, enterModifier, canEnter, buttonShape, null, null, null, null, RemoteAgentKt.actionContent, composer, 805306416, 496);
                    // The snapshot's executor entry for this agent type decides which blocker
                    // message applies. Without a snapshot it is null.
                    JSONObject authorization = snapshot != null ? snapshot.executor(agentType) : null;
                    // No message appears when no host is chosen or the executor is attached.
                    // Otherwise a missing entry, or one whose "authorized" is not true, asks the
                    // user to authorize the agent on the computer. An authorized but unattached
                    // executor asks the user to configure the site API key and model.
                    String engineBlocker = (agentState.hostId == null || agentState.isExecutorAttached()) ? null : (authorization == null || !authorization.optBoolean("authorized")) ? "请在电脑端授权此智能体，再进入对话。" : "请在电脑端配置本站 API 密钥和模型，再进入对话。";
                    // A connection error replaces any blocker message, so at most one of the two
                    // texts appears.
                    if (connectionError != null) {
                        engineBlocker = connectionError;
                    }
                    if (engineBlocker == null) {
                        composer.e0(-2118575245);
                    } else {
                        composer.e0(-2118575244);
                        s0.n9.b(engineBlocker, null, ((s0.x0_2) composer.j(s0.y0_2.a)).w, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                    }
                    composer.q(false);
                    // agentState.error appears in its own text line, separate from the blocker and
                    // connection error above, so both can show at once.
                    String error = agentState.error;
                    if (error == null) {
                        composer.e0(-2118496877);
                    } else {
                        composer.e0(-2118496876);
                        s0.n9.b(error, null, ((s0.x0_2) composer.j(s0.y0_2.a)).w, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                    }
                    composer.q(false);
                    // While work is running or hosts are loading, s0.w5_2.b is drawn full width at
                    // the bottom of the column.
                    if (working || loading) {
                        composer.e0(-1176714011);
                        s0.w5_2.b(d_2.e(modifier, 1.0f), 0L, 0L, 0, 0.0f, composer, 6, 30);
                    } else {
                        composer.e0(-2124683763);
                    }
                    composer.q(false);
                } else {
                    composer.Y();
                }
                return f6.n_2.a;
            }
            default: {
                u.u_2 columnScope = (u.u_2) receiver;
                w0.r_2 composer = (w0.r_2) composerObject;
                int intValue = ((Integer) flagsObject).intValue();
                u6.j_2.f("$this$Page", columnScope);
                if (composer.V(intValue & 1, (intValue & 17) != 16)) {
                    MobileState agentSession = (MobileState) this.first;
                    ApiClient apiClient = (ApiClient) this.third;
                    t6.c_2 onOpen = (t6.c_2) this.second;
                    String status = (String) this.keyData;
                    t6.c_2 onStatusSelected = (t6.c_2) this.fourth;
                    RemoteData orders = (RemoteData) this.fifth;
                    t6.a_2 onBrowse = (t6.a_2) this.sixth;
                    SelectionComponents.TitleSubtitleHeader("商城订单", "兑换与履约进度", composer, 54);
                    // Runs before the filter and list with the same session, client and open
                    // callback, so its content appears above the orders.
                    StoreScreens.showPendingRecovery(agentSession, apiClient, onOpen, composer, 0);
                    LinkedHashMap statusLabels = StoreScreens.statusLabels;
                    String statusLabel = (String) g6.t_2.E(status, statusLabels);
                    // The picker's options are the values of StoreScreens.statusLabels, a
                    // LinkedHashMap, so they keep the map's insertion order. The current choice is
                    // statusLabel, derived from status through g6.t_2.E.
                    Collection labels = statusLabels.values();
                    u6.j_2.e("<get-values>(...)", labels);
                    List labelList = g6.l_2.c0((Iterable) labels);
                    boolean statusChanged = composer.f(onStatusSelected);
                    Object onStatusPicked = composer.Q();
                    w0.u0_2 empty = w0.n_2.a;
                    if (statusChanged || onStatusPicked == empty) {
                        // The picker reports a chosen label, and MappedCallback with mode 2 wraps
                        // onStatusSelected to receive it.
                        onStatusPicked = new MappedCallback(onStatusSelected, 2);
                        composer.o0(onStatusPicked);
                    }
                    SelectionComponents.OptionPicker(statusLabel, labelList, "store-status", null, null, (t6.c_2) onStatusPicked, composer, 384, 24);
                    // Retry and load-more both use FetchAction with the same client and status but
                    // different modes, 5 and 6. Each is rebuilt when either the client or the
                    // status changes, so a new filter is never fetched with a stale status.
                    boolean retryChanged = composer.h(apiClient) | composer.f(status);
                    Object onRetry = composer.Q();
                    if (retryChanged || onRetry == empty) {
                        onRetry = new FetchAction(apiClient, status, 5);
                        composer.o0(onRetry);
                    }
                    AgentScreensKt.ListState(48, 8, orders, "商城订单", (t6.a_2) onRetry, composer, false);
                    Object ordersValue = orders.value;
                    // The empty state shows only when a value has arrived, nothing is loading and
                    // the parsed list is empty. A first load, where the value is still null, or a
                    // refresh in progress shows no empty banner.
                    if (ordersValue != null && !orders.loading && AgentScreensKt.toJsonObjectList(ordersValue).isEmpty()) {
                        composer.e0(-712070836);
                        SelectionComponents.BrandHeader("暂无商城订单", "兑换后可在这里查看进度", composer, 54);
                        s0.o_2.b(onBrowse, d_2.e(i1.o_2.a, 1.0f), false, null, null, null, null, null, RemoteAgentKt.emptyContent, composer, 805306416, 508);
                    } else {
                        composer.e0(-731854044);
                    }
                    composer.q(false);
                    composer.e0(1085414628);
                    // One ScaffoldContent is emitted per order object, in list order, each through
                    // a ComposeLambda that carries that order and onOpen. The e0 and q(false)
                    // calls around the loop keep these per-order calls inside their own group.
                    for (JSONObject order : (List<JSONObject>) AgentScreensKt.toJsonObjectList(ordersValue)) {
                        SelectionComponents.ScaffoldContent(e1.k_2.d(-31989471, new ComposeLambda(9, order, onOpen), composer), composer, 6);
                    }
                    composer.q(false);
                    boolean loadMoreChanged = composer.h(apiClient) | composer.f(status);
                    Object onLoadMore = composer.Q();
                    if (loadMoreChanged || onLoadMore == empty) {
                        onLoadMore = new FetchAction(apiClient, status, 6);
                        composer.o0(onLoadMore);
                    }
                    // The footer receives the same orders data and the mode 6 fetch action built
                    // just above.
                    AgentScreensKt.LoadMoreFooter(0, 6, orders, null, (t6.a_2) onLoadMore, composer, false);
                } else {
                    composer.Y();
                }
                return f6.n_2.a;
            }
        }
    }
}
