/*
 * Runs one of seven actions chosen by kind when a() is called: form submissions that send requests
 * through ApiClient, a coroutine start, a form reset and a render-scope update. The typed
 * constructors fix kind to 5, 1, 3 or 4. The seven-argument constructor takes kind from its caller
 * and is the only way to reach kinds 0, 2 or the default branch. The six Object fields are shared
 * slots that each branch casts to its own types, so mixing them up throws ClassCastException.
 * Every branch returns f6.n_2.a, and any Throwable, including JSONException from JSONObject.put,
 * leaves a() through sneakyThrow unchanged.
 */
package app.agent2;

import java.util.ArrayList;
import java.util.ListIterator;

import org.json.JSONArray;
import org.json.JSONObject;

import app.flow.SuspendBlock;
import app.network.CacheEntry;
import app.support.ComposeRuntime;

public final class ApiActionTask implements t6.a_2 {
    public final int kind;
    public final Object target;
    public final Object payload;
    public final Object viewModel;
    public final Object state;
    public final Object value;
    public final Object options;
    /**
     * Kind 5 inputs: a message id and ticket id, the SearchState whose lock list holds
     * attachments, a state caching the payload sent and a state holding the message text.
     */
    public ApiActionTask(
            String name, SearchState listener, ApiClient state, String button, w0.z0_2 state1, w0.z0_2 value1) {
        this.kind = 5;
        this.payload = name;
        this.target = listener;
        this.viewModel = state;
        this.options = button;
        this.state = state1;
        this.value = value1;
    }

    public ApiActionTask(
            Object payload, Object viewModel, Object state, Object value, Object target, Object options, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.viewModel = viewModel;
        this.state = state;
        this.value = value;
        this.target = target;
        this.options = options;
    }

    /**
     * Kind 1 inputs land in differently named fields, e.g. target goes to payload and limit to
     * target; case 1 reads them back from those fields.
     */
    public ApiActionTask(
            ApiClient payload,
            String target,
            Long manager,
            Integer limit,
            Integer options,
            w0.z0_2 provider
    ) {
        this.kind = 1;
        this.viewModel = payload;
        this.payload = target;
        this.value = manager;
        this.target = limit;
        this.options = options;
        this.state = provider;
    }

    /**
     * Kind 3 inputs: five states reset by a(), plus the n1.i_2 passed to n1.i_2.a first.
     */
    public ApiActionTask(
            n1.i_2 controller,
            w0.z0_2 messages,
            w0.z0_2 input,
            w0.z0_2 state,
            w0.z0_2 manager,
            w0.z0_2 provider
    ) {
        this.kind = 3;
        this.payload = controller;
        this.state = messages;
        this.value = input;
        this.target = state;
        this.viewModel = manager;
        this.options = provider;
    }

    /**
     * Kind 4 inputs: session and client for the redeem request, the session name passed to
     * sendRequest, and three state holders stored under swapped field names.
     */
    public ApiActionTask(
            MobileState session,
            ApiClient state,
            String value,
            w0.f1_2 target,
            w0.z0_2 options,
            w0.z0_2 count
    ) {
        this.kind = 4;
        this.payload = session;
        this.viewModel = state;
        this.target = value;
        this.options = target;
        this.state = options;
        this.value = count;
    }

    @Override
    public final Object a() {
        try {
            switch (this.kind) {
                case 0 -> {
                    AuthMode mode = (AuthMode) this.payload;
                    ApiClient account = (ApiClient) this.viewModel;
                    w0.z0_2 canSubmit = (w0.z0_2) this.state;
                    w0.q2_2 flush = (w0.z0_2) this.value;
                    w0.z0_2 autoSignIn = (w0.z0_2) this.target;
                    w0.e1_2 style = (w0.e1_2) this.options;
                    // The submitted flag is set before validation, so it is true even when
                    // validation fails and no request is sent.
                    canSubmit.setValue(Boolean.TRUE);
                    AuthMode key = AuthMode.Login;
                    // Validation runs on the current email text, and its result goes to
                    // pickFirstValue with autoSignIn and style before the error check; no request
                    // is made when errors exist.
                    AuthErrors response = AgentScreensKt.validateForgotEmail((String) flush.getValue());
                    AgentHistoryScreen.pickFirstValue(autoSignIn, style, response);
                    if (response.hasNoErrors()) {
                        // The AuthMode ordinal is mapped through the switch table; only mapped
                        // value 2 takes the register path, and every other value requests a
                        // password-reset code.
                        switch (AuthStateSwitchMap.$SwitchMap$app$agent2$AuthState[mode.ordinal()]) {
                            case 2 -> {
                                String email = c7.i_2.o0((String) flush.getValue()).toString();
                                account.getClass();
                                u6.j_2.f("email", email);
                                // The register code is requested unless registrationEnabled is
                                // exactly Boolean.FALSE, so a null value still sends it. When it
                                // is false nothing is sent, because arrow cases do not fall
                                // through to the default path.
                                if (!u6.j_2.b(((MobileState) account.stateFlow.getValue()).registrationEnabled, Boolean.FALSE)) {
                                    account.requestEmailLogin(email, "/auth/register/code", "验证码请求已提交，请留意邮箱");
                                }
                            }
                            default -> {
                                String email = c7.i_2.o0((String) flush.getValue()).toString();
                                account.getClass();
                                u6.j_2.f("email", email);
                                account.requestEmailLogin(email, "/auth/password/forgot", "如账户可用，验证码请求已提交，请留意邮箱");
                            }
                        }
                    }
                    return f6.n_2.a;
                }
                case 1 -> {
                    ApiClient account = (ApiClient) this.viewModel;
                    String deploymentId = (String) this.payload;
                    Long version = (Long) this.value;
                    Integer limit = (Integer) this.target;
                    Integer limitTwo = (Integer) this.options;
                    ((w0.z0_2) this.state).setValue(Boolean.TRUE);
                    // Example: deploymentId abc gives /me/deployments/abc/limits, with version and
                    // both limits in the JSON body.
                    String path = "/me/deployments/" + deploymentId + "/limits";
                    JSONObject body = new JSONObject().put("version", version).put("concurrencyLimit", limit).put("waitingLimit", limitTwo);
                    u6.j_2.e("put(...)", body);
                    ApiClient.parseError(account, "POST", path, body, g6.k_2.z(new String[]{"supply", "accessible", "models", "favorites", "supplyDetail"}), "模型限额已保存", 32);
                    return f6.n_2.a;
                }
                case 2 -> {
                    kotlinx.coroutines.CoroutineScope $this$launch = (kotlinx.coroutines.CoroutineScope) this.payload;
                    ApiClient tools = (ApiClient) this.viewModel;
                    JSONObject state = (JSONObject) this.state;
                    t6.a_2 query = (t6.a_2) this.value;
                    ApiClient draft = (ApiClient) this.target;
                    h6.f_2 options = (h6.f_2) this.options;
                    // Nothing runs here directly: a SuspendBlock tagged 4 is built from the
                    // captured values and handed to e7.x_2.s along with the captured
                    // CoroutineScope.
                    e7.x_2.s($this$launch, null, new SuspendBlock(tools, state, query, draft, options, null, 4), 3);
                    return f6.n_2.a;
                }
                case 3 -> {
                    n1.i_2 it = (n1.i_2) this.payload;
                    w0.z0_2 role = (w0.z0_2) this.state;
                    w0.z0_2 text = (w0.z0_2) this.value;
                    w0.z0_2 draft = (w0.z0_2) this.target;
                    w0.z0_2 currentModel = (w0.z0_2) this.viewModel;
                    w0.z0_2 focused = (w0.z0_2) this.options;
                    // n1.i_2.a runs first; then four text states are emptied and the fifth is set
                    // back to today.
                    n1.i_2.a(it);
                    role.setValue("");
                    text.setValue("");
                    draft.setValue("");
                    currentModel.setValue("");
                    focused.setValue("today");
                    return f6.n_2.a;
                }
                case 4 -> {
                    MobileState session = (MobileState) this.payload;
                    ApiClient account = (ApiClient) this.viewModel;
                    String sessionName = (String) this.target;
                    w0.f1_2 requestAudit = (w0.f1_2) this.options;
                    w0.z0_2 response = (w0.z0_2) this.state;
                    w0.q2_2 addMessage = (w0.z0_2) this.value;
                    // mutationRevision is recorded through requestAudit and response is set to
                    // true before sendRequest runs, so both reflect this attempt.
                    requestAudit.h(session.mutationRevision);
                    response.setValue(Boolean.TRUE);
                    JSONObject body = new JSONObject().put("code", c7.i_2.o0((String) addMessage.getValue()).toString());
                    u6.j_2.e("put(...)", body);
                    // The redeem code is sent in a code field, and three names, the confirmation
                    // text and sessionName are passed along with it.
                    account.sendRequest("POST", "/me/points/redeem", body, g6.k_2.z(new String[]{"points", "membership", "storeOrders"}), "兑换已确认，请查看最新积分与会员权益", sessionName);
                    return f6.n_2.a;
                }
                case 5 -> {
                    String messageId = (String) this.payload;
                    SearchState ticket = (SearchState) this.target;
                    ApiClient session = (ApiClient) this.viewModel;
                    String ticketId = (String) this.options;
                    w0.z0_2 media = (w0.z0_2) this.state;
                    w0.q2_2 state2 = (w0.z0_2) this.value;
                    // media holds the JSON text of the last payload sent for this message, and its
                    // null check decides whether a fresh payload is built.
                    String body = (String) media.getValue();
                    JSONObject payload;
                    // First send: the payload holds the current message text, the fixed messageId
                    // and the id of each attachment in ticket.lock, in list order. A later call
                    // with media set reparses the stored text, so the same body and messageId go
                    // out again even if the draft or attachments changed.
                    if (body == null) {
                        JSONObject message = new JSONObject().put("message", c7.i_2.o0((String) state2.getValue()).toString()).put("messageId", messageId);
                        g1.r_2 attachments = ticket.lock;
                        ArrayList attachmentIds = new ArrayList<>(g6.m_2.C(attachments));
                        ListIterator iterator = attachments.listIterator();
                        while (iterator.hasNext()) {
                            attachmentIds.add(((TicketAttachment) iterator.next()).id);
                        }
                        payload = message.put("attachmentIds", new JSONArray(attachmentIds));
                    } else {
                        payload = new JSONObject(body);
                    }
                    // The payload is stored before the request, so a failing request still leaves
                    // it cached for the next call.
                    media.setValue(payload.toString());
                    String path = "/me/tickets/" + ticketId + "/messages";
                    // Example: ticketId 7 posts to /me/tickets/7/messages, passing a name built by
                    // ComposeRuntime.concat from ticket: and the id, plus tickets.
                    ApiClient.parseError(session, "POST", path, payload, g6.k_2.z(new String[]{ComposeRuntime.concat("ticket:", ticketId), "tickets"}), "补充信息已发送", 32);
                    return f6.n_2.a;
                }
                default -> {
                    f1.c_2 $this$renderScope = (f1.c_2) this.payload;
                    f1.k_2 renderer = (f1.k_2) this.viewModel;
                    f1.g_2 owner = (f1.g_2) this.state;
                    String key = (String) this.value;
                    Object[] inputs = (Object[]) this.options;
                    // changed is set only when owner or key differ from the stored ones; renderer,
                    // target and inputs are overwritten every time without affecting it.
                    boolean changed = false;
                    if ($this$renderScope.b != owner) {
                        $this$renderScope.b = owner;
                        changed = true;
                    }
                    if (!u6.j_2.b($this$renderScope.c, key)) {
                        $this$renderScope.c = key;
                        changed = true;
                    }

                    $this$renderScope.a = renderer;
                    $this$renderScope.d = this.target;
                    $this$renderScope.h = inputs;
                    f1.f_2 entry = $this$renderScope.i;
                    // With a registered entry and a changed owner or key, the entry is
                    // unregistered and cleared before b() runs; with no entry, or with the same
                    // owner and key, nothing else happens here.
                    if (entry != null && changed) {
                        entry.unregister();
                        $this$renderScope.i = null;
                        $this$renderScope.b();
                    }
                    return f6.n_2.a;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (e.g. JSONException) unchanged without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original Throwable is thrown as is; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
