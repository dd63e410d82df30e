/*
 * Builds the support-ticket screens and prices model usage in US dollars, with UI calls going
 * through the composer object that each entry point takes last. TicketsScreen keeps filter, query,
 * selection and create-dialog state for each account id and edition, loads the ticket list and the
 * selected ticket through ApiClient-driven blocks, and opens CreateTicketDialog. TicketDetail
 * reads the "ticket:" and "ticketMessages:" resources, merges the message thread, and offers reply
 * and status dialogs, with canSubmitReply as the reply gate. UsdPricingRows converts points with
 * the policy's pointsPerUsd rate and, when usage holds referenceUsage rows in the shape
 * buildReferenceUsage writes, rebuilds an official cost from per-million token rates. The helpers
 * further down validate attachments, list category labels and parse token counts, and the methods
 * at the end forward to them under other names.
 */
package app.agent2;

import android.content.Context;

import platform.AndroidCompositionLocals_androidKt;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Serializable;
import java.io.StringWriter;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.Charset;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every member is static, so the abstract modifier only keeps the class from being instantiated;
 * each UI entry point takes the composer and an int bit field as its last two parameters.
 */
public abstract class TicketSupport {
    /**
     * New-ticket dialog. Title, body, kind, category, model, node and the created-ticket id each
     * live in their own w0.z0_2 state object. One AuthSubmitTask receives all of them, and the
     * TicketMutationDialog content receives the same objects, so the fields and the submit action
     * read and write the same values.
     */
    public static final void CreateTicketDialog(MobileState state, ApiClient actions, ApiClient attachments, t6.a_2 onDismiss,
            w0.r_2 composer, int changed) {
        composer.f0(1783525776);
        // Each argument adds one of two bits, the higher one when its composer check returns true:
        // state 2 or 4, actions 16 or 32, attachments 128 or 256, onDismiss 1024 or 2048.
        int dirty = changed | (composer.h(state) ? 4 : 2) | (composer.f(actions) ? 32 : 16)
                | (composer.f(attachments) ? 256 : 128) | (composer.h(onDismiss) ? 2048 : 1024);
        // The mask 0x493 keeps bit 0 and the four lower bits. When changed is 0 and every check
        // returns false, dirty is 2+16+128+1024 = 1170, the second argument is false, and the else
        // branch calls composer.Y() instead of building the dialog.
        if (composer.V(dirty & 1, (dirty & 0x493) != 1170)) {
            Object[] titleInputs = new Object[0];
            Object titleInit = composer.Q();
            w0.u0_2 empty = w0.n_2.a;
            // Each state below uses the same pattern: a TicketStateInitializer is created and
            // passed to composer.o0 only while composer.Q() still returns w0.n_2.a, so later
            // passes reuse the first instance.
            if (titleInit == empty) {
                titleInit = new TicketStateInitializer(26);
                composer.o0(titleInit);
            }
            // The flag 48 and an empty input array go to f1.l_2.e with each initializer, and the
            // result is cast to the w0.z0_2 state type whose getValue the code reads.
            w0.z0_2 titleState = (w0.z0_2) f1.l_2.e(titleInputs, (t6.a_2) titleInit, composer, 48);
            Object[] bodyInputs = new Object[0];
            Object bodyInit = composer.Q();
            if (bodyInit == empty) {
                bodyInit = new TicketStateInitializer(27);
                composer.o0(bodyInit);
            }
            w0.z0_2 bodyState = (w0.z0_2) f1.l_2.e(bodyInputs, (t6.a_2) bodyInit, composer, 48);
            Object[] kindInputs = new Object[0];
            Object kindInit = composer.Q();
            if (kindInit == empty) {
                kindInit = new TicketStateInitializer(28);
                composer.o0(kindInit);
            }
            w0.z0_2 kindState = (w0.z0_2) f1.l_2.e(kindInputs, (t6.a_2) kindInit, composer, 48);
            Object[] categoryInputs = new Object[0];
            Object categoryInit = composer.Q();
            if (categoryInit == empty) {
                categoryInit = new TicketStateInitializer(29);
                composer.o0(categoryInit);
            }
            w0.z0_2 categoryState = (w0.z0_2) f1.l_2.e(categoryInputs, (t6.a_2) categoryInit, composer, 48);
            Object[] modelInputs = new Object[0];
            Object modelInit = composer.Q();
            if (modelInit == empty) {
                modelInit = new TicketStateInitializer(0);
                composer.o0(modelInit);
            }
            w0.z0_2 modelState = (w0.z0_2) f1.l_2.e(modelInputs, (t6.a_2) modelInit, composer, 48);
            Object[] nodeInputs = new Object[0];
            Object nodeInit = composer.Q();
            if (nodeInit == empty) {
                nodeInit = new TicketStateInitializer(1);
                composer.o0(nodeInit);
            }
            w0.z0_2 nodeState = (w0.z0_2) f1.l_2.e(nodeInputs, (t6.a_2) nodeInit, composer, 48);
            Object[] keyInputs = new Object[0];
            Object keyInit = composer.Q();
            if (keyInit == empty) {
                keyInit = new TicketStateInitializer(2);
                composer.o0(keyInit);
            }
            // The request key comes from the same kind of f1.l_2.e call as the states, but it is
            // cast straight to a String. It goes to both AuthSubmitTask and the content lambda.
            Object keyValue = f1.l_2.e(keyInputs, (t6.a_2) keyInit, composer, 48);
            String requestKey = (String) keyValue;
            // The draft is looked up by DraftSupport.buildStateKey(state). Its expanded flag and
            // its selection block submission below, and the dismiss, commit and reset actions are
            // all built around it.
            SearchState draft = DraftSupport.rememberDraft(DraftSupport.buildStateKey(state), composer);
            Object[] createdInputs = new Object[0];
            Object createdInit = composer.Q();
            if (createdInit == empty) {
                createdInit = new TicketStateInitializer(4);
                composer.o0(createdInit);
            }
            // This id state holds a String or null. Both fieldsEnabled and the submit task depend
            // on it.
            w0.z0_2 createdIdState = (w0.z0_2) f1.l_2.e(createdInputs, (t6.a_2) createdInit, composer, 48);
            // The fields are disabled once a created id is stored or while state.busy is set. Both
            // values are read again on every pass, so this flag is not cached.
            boolean fieldsEnabled = (String) createdIdState.getValue() == null && !state.busy;
            // The dismiss action is rebuilt when the attachments check gave 256 within 0x380, when
            // composer.h(draft) returns true, or when the onDismiss check gave 2048 within 0x1c00.
            boolean dismissChanged = (dirty & 0x380) == 256 | composer.h(draft) | (dirty & 0x1c00) == 2048;
            Object dismissCached = composer.Q();
            if (dismissChanged || dismissCached == empty) {
                dismissCached = new a0.e_2(attachments, draft, onDismiss, 24);
                composer.o0(dismissCached);
            }
            t6.a_2 dismiss = (t6.a_2) dismissCached;
            JSONObject account = state.account;
            // The account id goes to w0.b_2.h together with the LaunchedBlock. It is null when
            // state.account is null.
            String accountId = account != null ? ApiUtils.getId(account) : null;
            int actionsBits = dirty & 0x70;
            // actionsBits equals 32 only when the actions check returned true. Only then, or on
            // the first pass, is a new LaunchedBlock built around the current ApiClient.
            int actionsChanged = actionsBits != 32 ? 0 : 1;
            Object effectCached = composer.Q();
            if (actionsChanged != 0 || effectCached == empty) {
                effectCached = new LaunchedBlock(actions, null, 4);
                composer.o0(effectCached);
            }
            w0.b_2.h(accountId, (t6.e_2) effectCached, composer);
            // Title must be 1..200 and body 1..10000 characters after trimming.
            boolean canSubmit;
            // Worked cases: a title of 200 characters with a body of 1 gives true. A 201-character
            // title, an empty body, an expanded draft or a non-null draft selection each give
            // false.
            if (!draft.getExpanded() && draft.getSelection() == null) {
                int length = c7.i_2.o0((String) titleState.getValue()).toString().length();
                if (1 <= length && length < 201) {
                    int length1 = c7.i_2.o0((String) bodyState.getValue()).toString().length();
                    if (1 <= length1 && length1 < 10001) {
                        canSubmit = true;
                    } else {
                        canSubmit = false;
                    }
                } else {
                    canSubmit = false;
                }
            } else {
                canSubmit = false;
            }
            boolean draftChanged = composer.h(draft);
            Object committedCached = composer.Q();
            if (draftChanged || committedCached == empty) {
                // A b.g0_2 value naming SearchState.committed on this draft. It is passed to
                // SubmitDialog as a t6.a_2 and rebuilt whenever composer.h(draft) returns true.
                committedCached = new b.g0_2(0, draft, SearchState.class, "committed", "committed()V", 0, 0, 8);
                composer.o0(committedCached);
            }
            u6.h_2 committed = (u6.h_2) committedCached;
            // Every field state, the created-id state, the request key, the draft and the actions
            // bit feed this check. Replacing any one of them yields a fresh AuthSubmitTask that
            // holds the current objects.
            boolean submitChanged = composer.f(createdIdState) | composer.f(requestKey) | composer.f(titleState)
                    | composer.f(bodyState) | composer.f(kindState) | composer.f(categoryState) | composer.f(modelState)
                    | composer.f(nodeState) | composer.h(draft) | actionsBits == 32;
            Object submitCached = composer.Q();
            if (submitChanged || submitCached == empty) {
                // Casting each state to values.MutableValue gives the task the same objects that
                // the fields edit, rather than copies of their current values.
                submitCached = new AuthSubmitTask(requestKey, draft, actions, (values.MutableValue) createdIdState, (values.MutableValue) titleState, (values.MutableValue) bodyState,
                        (values.MutableValue) kindState, (values.MutableValue) categoryState, (values.MutableValue) modelState, (values.MutableValue) nodeState);
                composer.o0(submitCached);
            }
            t6.a_2 submit = (t6.a_2) submitCached;
            t6.a_2 onCommitted = (t6.a_2) committed;
            boolean resetChanged = composer.h(draft) | composer.f(titleState) | composer.f(bodyState);
            Object resetCached = composer.Q();
            if (resetChanged || resetCached == empty) {
                // The reset action receives the draft, title and body only. Kind, category, model
                // and node are not passed to it.
                resetCached = new a0.e_2(draft, titleState, bodyState, 23);
                composer.o0(resetCached);
            }
            // "新建工单" means "New ticket". dirty << 3 & 0x70 moves state's 2/4/8 bits to 16/32/64,
            // the position of SubmitDialog's second argument, which is state; for example, bit 4
            // becomes 32.
            AgentHistoryScreen.SubmitDialog("新建工单", state, dismiss, canSubmit, submit, onCommitted, true, (t6.a_2) resetCached,
                    e1.k_2.d(45316058, new TicketMutationDialog(titleState, fieldsEnabled, kindState, categoryState,
                            bodyState, state, actions, nodeState, modelState, attachments, draft, requestKey,
                            createdIdState), composer),
                    composer, dirty << 3 & 0x70 | 0x6180006, 0);
        } else {
            composer.Y();
        }
        w0.t1_2 scope = composer.u();
        if (scope != null) {
            // When composer.u() returns a scope, its d field receives a ChatScreenLambda built
            // from the original arguments and the caller's changed value, not dirty.
            scope.d = new ChatScreenLambda(state, actions, attachments, onDismiss, changed, 9);
        }
    }

    /**
     * Shows one ticket: the ticket resource with a retry action, then, once the ticket JSON is
     * present, its merged messages, a load-more button, reply and status buttons, and the status
     * dialog. The reply dialog sits outside that branch and depends only on its own flag.
     */
    public static final void TicketDetail(MobileState state, ApiClient actions, ApiClient attachments, String ticketId,
            w0.r_2 composer, int changed) {
        composer.f0(222533432);
        int dirty = changed | (composer.h(state) ? 4 : 2) | (composer.f(actions) ? 32 : 16)
                | (composer.f(attachments) ? 256 : 128) | (composer.f(ticketId) ? 2048 : 1024);
        if (composer.V(dirty & 1, (dirty & 0x493) != 1170)) {
            // The lookup key is the prefix joined to the id, so ticket id "42" reads the resource
            // "ticket:42" and its messages come from "ticketMessages:42".
            RemoteData ticketResource = state.getResource("ticket:" + ticketId);
            boolean busy = state.busy;
            int actionsBits = dirty & 0x70;
            int ticketIdBits = dirty & 0x1c00;
            // The retry FetchAction is rebuilt when the actions check gave 32 or the ticketId
            // check gave 2048 within 0x1c00.
            int retryChanged = (actionsBits != 32 ? 0 : 1) | (ticketIdBits == 2048 ? 1 : 0);
            Object retryCached = composer.Q();
            w0.u0_2 empty = w0.n_2.a;
            if (retryChanged != 0 || retryCached == empty) {
                retryCached = new FetchAction(actions, ticketId, 8);
                composer.o0(retryCached);
            }
            // "工单详情" means "Ticket details".
            AgentScreensKt.ListState(48, 8, ticketResource, "工单详情", (t6.a_2) retryCached, composer, false);
            // Both dialog flags pass an array holding ticketId to f1.l_2.e. The other states in
            // this file pass an empty array or the account-and-edition pair.
            Object[] replyInputs = {ticketId};
            Object replyInit = composer.Q();
            if (replyInit == empty) {
                replyInit = new TicketStateInitializer(11);
                composer.o0(replyInit);
            }
            w0.z0_2 replyOpenState = (w0.z0_2) f1.l_2.e(replyInputs, (t6.a_2) replyInit, composer, 48);
            Object[] statusInputs = {ticketId};
            Object statusInit = composer.Q();
            if (statusInit == empty) {
                statusInit = new TicketStateInitializer(12);
                composer.o0(statusInit);
            }
            w0.z0_2 statusDialogState = (w0.z0_2) f1.l_2.e(statusInputs, (t6.a_2) statusInit, composer, 48);
            // asJsonObject returns null until the resource holds an object. Only the non-null
            // branch draws the detail.
            JSONObject ticket = ticketResource.asJsonObject();
            String noStatus = null;
            boolean checkTicketId;
            w0.q2_2 replyOpen;
            // Without ticket JSON, replyOpen is only pointed at the existing flag, so a reply
            // dialog that is already open keeps showing below.
            if (ticket == null) {
                composer.e0(-1935495236);
                composer.q(false);
                replyOpen = replyOpenState;
                checkTicketId = true;
            } else {
                composer.e0(-1935495235);
                SelectionComponents.ScaffoldContent(e1.k_2.d(929317095, new DetailPanelRenderer(ticket, 9), composer), composer, 6);
                // Paged messages come from a separate resource. Its value can be null before the
                // first page, and the load-more test below uses a different rule in that case.
                RemoteData messagesResource = state.getResource("ticketMessages:" + ticketId);
                Object pagedMessages = messagesResource.value;
                boolean messagesLoading = messagesResource.loading;
                String messagesError = messagesResource.error;
                Integer statusCode = messagesResource.errorStatus;
                boolean listChanged;
                // An errorStatus of 404 sets listChanged. The error text is then replaced by
                // "消息列表已变化" ("the message list has changed"), and the flag is passed to
                // TicketRefreshAction and to the DialogPanels label.
                if (statusCode != null && statusCode.intValue() == 404) {
                    listChanged = true;
                } else {
                    listChanged = false;
                }
                i1.o_2 modifier = i1.o_2.a;
                // The progress indicator shows only while messagesLoading is true. The else branch
                // calls composer.e0 with a different constant, and composer.q(false) after the if
                // follows both paths.
                if (messagesLoading) {
                    composer.e0(1376916384);
                    s0.w5_2.b(androidx.compose.foundation.layout.d_2.e(modifier, 1.0F), 0L, 0L, 0, 0.0F, composer, 6,
                            30);
                } else {
                    composer.e0(-275928558);
                }
                composer.q(false);
                if (messagesError != null) {
                    composer.e0(1376919085);
                    s0.n9.b(listChanged ? "消息列表已变化" : messagesError, null,
                            ((s0.x0_2) composer.j(s0.y0_2.a)).w, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                            composer, 0, 0, 262138);
                } else {
                    composer.e0(-275928558);
                }
                composer.q(false);
                // Merge paged and inline messages, dropping duplicates by id.
                List inlineMessages = ApiUtils.toJsonList(ticket.optJSONArray("messages"));
                ArrayList combined = g6.l_2.T(ApiUtils.toJsonList(pagedMessages), inlineMessages);
                HashSet seenIds = new HashSet<>();
                ArrayList uniqueMessages = new ArrayList<>();
                int size = combined.size();
                int index = 0;
                while (index < size) {
                    Object message = combined.get(index);
                    index++;
                    // HashSet.add returns false for an id already seen, so only the first message
                    // with a given id in combined order is kept, and later copies are dropped.
                    if (seenIds.add(ApiUtils.getId((JSONObject) message))) {
                        uniqueMessages.add(message);
                    }
                }
                // The deduplicated list is then sorted with ChatSortComparator(4) into a new list,
                // and only that new list is rendered.
                List messages = g6.l_2.Y(uniqueMessages, new ChatSortComparator(4));
                // The load-more button is hidden only when there is no error and nothing more to
                // fetch. Before any page is loaded, that means c7.i_2.a0 of the ticket's
                // messages_next_cursor is true; after a page is loaded, it means hasMore is false.
                // Any error keeps the button visible.
                if ((pagedMessages == null
                        ? c7.i_2.a0(ApiUtils.optString("messages_next_cursor", "", ticket))
                        : !messagesResource.hasMore) && messagesError == null) {
                    composer.e0(-275928558);
                    composer.q(false);
                } else {
                    composer.e0(-264683029);
                    // The button is disabled while messagesLoading is true.
                    boolean loadEnabled = !messagesLoading;
                    i1.r_2 loadModifier = androidx.compose.foundation.layout.d_2.i(modifier, 48, 0.0F, 2);
                    // TicketRefreshAction is rebuilt when the actions or ticketId bits are set, or
                    // when composer.g(listChanged) returns true.
                    boolean loadChanged = actionsBits == 32 | composer.g(listChanged) | ticketIdBits == 2048;
                    Object loadCached = composer.Q();
                    if (loadChanged || loadCached == empty) {
                        loadCached = new TicketRefreshAction(listChanged, actions, ticketId);
                        composer.o0(loadCached);
                    }
                    s0.o_2.s((t6.a_2) loadCached, loadModifier, loadEnabled, null, null, null,
                            e1.k_2.d(1385806336, new DialogPanels(listChanged, messagesError, 2), composer), composer,
                            805306416, 504);
                    composer.q(false);
                }
                // "暂无消息" means "No messages yet". The header after it is drawn even for an empty
                // list, with the count wrapped in "对话记录 · " (conversation record) and " 条"
                // (items).
                if (messages.isEmpty()) {
                    composer.e0(1376949756);
                    s0.n9.b("暂无消息", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0,
                            262142);
                } else {
                    composer.e0(-275928558);
                }
                composer.q(false);
                s0.n9.b(w0.g1_2.a(messages.size(), "对话记录 · ", " 条"), null, 0L, 0L, null, null, 0L, null, 0L, 0,
                        false, 0, 0, ((s0.z9) composer.j(s0.aa.a)).h, composer, 0, 0, 131070);
                composer.e0(-893653144);
                // Each message is drawn inside composer.c0 keyed by its id, so each key has one
                // entry because of the deduplication above.
                for (JSONObject message : (List<JSONObject>) messages) {
                    composer.c0(-750490077, ApiUtils.getId(message));
                    String actorId = ApiUtils.optString("actor_id", "", message);
                    JSONObject account = state.account;
                    // Own messages are aligned to the end and use the primary color.
                    boolean own = u6.j_2.b(actorId, account != null ? ApiUtils.getId(account) : null);
                    i1.r_2 rowModifier = androidx.compose.foundation.layout.d_2.e(modifier, 1.0F);
                    u.f1_2 rowPolicy = u.e1_2.a(own ? u.j_2.b : u.j_2.a, i1.c_2.m, composer, 0);
                    int hashCode = Long.hashCode(composer.T);
                    w0.o1_2 locals = composer.l();
                    i1.r_2 materialized = i1.a_2.c(rowModifier, composer);
                    h2.i_2 factory = h2.j_2.b;
                    composer.h0();
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.r0();
                    }
                    w0.b_2.y(rowPolicy, h2.j_2.f, composer);
                    w0.b_2.y(locals, h2.j_2.e, composer);
                    h2.h_2 setHash = h2.j_2.g;
                    if (composer.S || !u6.j_2.b(composer.Q(), hashCode)) {
                        b.n_2.w(hashCode, composer, hashCode, setHash);
                    }
                    w0.b_2.y(materialized, h2.j_2.d, composer);
                    // Each bubble gets 0.92 through d_2.e, a corner value of 12, and the color c
                    // for own messages or p for others, both read from the same
                    // composer.j(s0.y0_2.a) object.
                    i1.r_2 bubbleModifier = androidx.compose.foundation.layout.d_2.e(modifier, 0.92F);
                    long bubbleColor;
                    if (own) {
                        composer.e0(436205897);
                        bubbleColor = ((s0.x0_2) composer.j(s0.y0_2.a)).c;
                    } else {
                        composer.e0(436207424);
                        bubbleColor = ((s0.x0_2) composer.j(s0.y0_2.a)).p;
                    }
                    composer.q(false);
                    s0.h8_2.a(bubbleModifier, c0.e_2.a(12), bubbleColor, 0L, 0.0F, 0.0F, null,
                            e1.k_2.d(-1123521026, new MessageItemContent2(message, state, attachments), composer),
                            composer, 12582918, 120);
                    composer.q(true);
                    composer.q(false);
                }
                composer.q(false);
                // The reply button needs u6.j_2.b(status, "open"). A ticket with no status uses
                // "待获取" ("to be fetched"), so it gets no reply button.
                if (u6.j_2.b(ApiUtils.optString("status", "待获取", ticket), "open")) {
                    composer.e0(-262804274);
                    // The button is disabled while state.busy is set. Pressing it runs
                    // StateSetterAction variant 18 on the reply flag.
                    boolean replyEnabled = !busy;
                    i1.r_2 replyModifier = androidx.compose.foundation.layout.d_2.i(
                            androidx.compose.foundation.layout.d_2.e(modifier, 1.0F), 48, 0.0F, 2);
                    boolean replyStateChanged = composer.f(replyOpenState);
                    Object openReply = composer.Q();
                    if (replyStateChanged || openReply == empty) {
                        openReply = new StateSetterAction(replyOpenState, 18);
                        composer.o0(openReply);
                    }
                    s0.o_2.b((t6.a_2) openReply, replyModifier, replyEnabled, null, null, null, null, null,
                            AgentHistoryScreen.replyButtonLabel, composer, 805306416, 504);
                } else {
                    composer.e0(-275928558);
                }
                composer.q(false);
                // Changing status needs state.busy clear, a non-null ApiUtils.getVersion, and a
                // status contained in the open/closed list. The fallback "待获取" is not in that
                // list.
                boolean statusEnabled = !busy && ApiUtils.getVersion(ticket) != null
                        && g6.k_2.z(new String[]{"open", "closed"})
                                .contains(ApiUtils.optString("status", "待获取", ticket));
                i1.r_2 statusModifier = androidx.compose.foundation.layout.d_2.i(
                        androidx.compose.foundation.layout.d_2.e(modifier, 1.0F), 48, 0.0F, 2);
                boolean statusStateChanged = composer.f(statusDialogState);
                Object openStatus = composer.Q();
                if (statusStateChanged || openStatus == empty) {
                    openStatus = new StateSetterAction(statusDialogState, 19);
                    composer.o0(openStatus);
                }
                AgentHistoryScreen.OutlinedActionButton((t6.a_2) openStatus, statusModifier, statusEnabled, null,
                        e1.k_2.d(-1435538877, new DetailPanelRenderer(ticket, 10), composer), composer, 24624, 8);
                // "缺少工单版本，请刷新后修改状态。" asks the user to refresh because the ticket version is
                // missing. It shows exactly when getVersion is null, which also disables the
                // status button above.
                if (ApiUtils.getVersion(ticket) == null) {
                    composer.e0(1377011050);
                    SelectionComponents.InfoBanner("缺少工单版本，请刷新后修改状态。", composer, 6);
                } else {
                    composer.e0(-275928558);
                }
                composer.q(false);
                // The status dialog opens only while the flag set by StateSetterAction variant 19
                // is true. Variant 17 is built below as its close action.
                if ((Boolean) statusDialogState.getValue()) {
                    composer.e0(-262248568);
                    Object[] targetInputs = new Object[0];
                    boolean ticketChanged = composer.h(ticket);
                    Object targetReader = composer.Q();
                    if (ticketChanged || targetReader == empty) {
                        // The target status and the version string come from JsonFieldReader
                        // variants 5 and 6 over the same ticket, and both readers are rebuilt when
                        // composer.h(ticket) returns true.
                        targetReader = new JsonFieldReader(ticket, 5);
                        composer.o0(targetReader);
                    }
                    String targetStatus = (String) f1.l_2.e(targetInputs, (t6.a_2) targetReader, composer, 0);
                    Object[] versionInputs = new Object[0];
                    boolean ticketChanged1 = composer.h(ticket);
                    Object versionReader = composer.Q();
                    if (ticketChanged1 || versionReader == empty) {
                        versionReader = new JsonFieldReader(ticket, 6);
                        composer.o0(versionReader);
                    }
                    // If c7.p_2.R returns null for the version string, hasVersion stays false, and
                    // that is the value passed to SubmitDialog where the create dialog passes
                    // canSubmit.
                    Long version = c7.p_2.R((String) f1.l_2.e(versionInputs, (t6.a_2) versionReader, composer, 0));
                    Object[] keyInputs = new Object[0];
                    Object keyInit = composer.Q();
                    if (keyInit == empty) {
                        keyInit = new TicketStateInitializer(6);
                        composer.o0(keyInit);
                    }
                    Object keyValue = f1.l_2.e(keyInputs, (t6.a_2) keyInit, composer, 48);
                    String statusRequestKey = (String) keyValue;
                    // A target of "open" gives "重新打开" ("Reopen"); any other target gives "关闭"
                    // ("Close"). Joining "工单" ("ticket") forms the dialog title, for example
                    // "关闭工单".
                    String actionLabel = u6.j_2.b(targetStatus, "open") ? "重新打开" : "关闭";
                    replyOpen = replyOpenState;
                    String dialogTitle = actionLabel.concat("工单");
                    boolean closeChanged = composer.f(statusDialogState);
                    Object closeCached = composer.Q();
                    if (closeChanged || closeCached == empty) {
                        closeCached = new StateSetterAction(statusDialogState, 17);
                        composer.o0(closeCached);
                    }
                    t6.a_2 closeDialog = (t6.a_2) closeCached;
                    boolean hasVersion = version != null;
                    // The DispatchAction holds the version, actions, ticketId, target status and
                    // request key, so a change to any of them builds a new one.
                    boolean submitChanged = composer.f(version) | actionsBits == 32 | ticketIdBits == 2048
                            | composer.f(targetStatus) | composer.f(statusRequestKey);
                    Object submitCached = composer.Q();
                    if (!submitChanged && submitCached != empty) {
                        // checkTicketId is set to true on this path and on every other path, so
                        // the reply submit check further down reduces to ticketIdBits == 2048.
                        checkTicketId = true;
                    } else {
                        checkTicketId = true;
                        DispatchAction submit = new DispatchAction(version, actions, ticketId, targetStatus,
                                statusRequestKey, 6);
                        composer.o0(submit);
                        submitCached = submit;
                    }
                    // The b3.a_2 content receives the action label and the ticket. 224 is passed
                    // where the create dialog passes 0.
                    AgentHistoryScreen.SubmitDialog(dialogTitle, state, closeDialog, hasVersion, (t6.a_2) submitCached,
                            null, false, null, e1.k_2.d(-802250013, new b3.a_2(10, actionLabel, ticket), composer),
                            composer, dirty << 3 & 0x70 | 0x6000000, 224);
                } else {
                    replyOpen = replyOpenState;
                    checkTicketId = true;
                    composer.e0(-275928558);
                }
                composer.q(false);
                composer.q(false);
            }
            // This branch runs even when the ticket JSON is missing. In that case currentTicket is
            // null and the status compared with "open" is noStatus, which is always null.
            if ((Boolean) replyOpen.getValue()) {
                composer.e0(-1930503212);
                Object[] textInputs = new Object[0];
                Object textInit = composer.Q();
                if (textInit == empty) {
                    textInit = new TicketStateInitializer(8);
                    composer.o0(textInit);
                }
                // The reply text, reply key and result state use their own initializers (8, 9,
                // 10), separate from the create dialog's.
                w0.z0_2 replyTextState = (w0.z0_2) f1.l_2.e(textInputs, (t6.a_2) textInit, composer, 48);
                Object[] keyInputs = new Object[0];
                Object keyInit = composer.Q();
                if (keyInit == empty) {
                    keyInit = new TicketStateInitializer(9);
                    composer.o0(keyInit);
                }
                Object keyValue = f1.l_2.e(keyInputs, (t6.a_2) keyInit, composer, 48);
                String replyKey = (String) keyValue;
                // The reply draft uses the same DraftSupport.buildStateKey(state) key as the
                // create dialog's draft.
                SearchState replyDraft = DraftSupport.rememberDraft(DraftSupport.buildStateKey(state), composer);
                Object[] resultInputs = new Object[0];
                Object resultInit = composer.Q();
                if (resultInit == empty) {
                    resultInit = new TicketStateInitializer(10);
                    composer.o0(resultInit);
                }
                w0.z0_2 replyResultState = (w0.z0_2) f1.l_2.e(resultInputs, (t6.a_2) resultInit, composer, 48);
                JSONObject currentTicket = ticketResource.asJsonObject();
                // A resource whose JSON belongs to a different ticket id is treated as absent, so
                // that ticket's status cannot affect this reply.
                if (currentTicket == null || !u6.j_2.b(ApiUtils.getId(currentTicket), ticketId)) {
                    currentTicket = null;
                }
                // Replies are only allowed on a loaded ticket that is still open.
                boolean ticketOpen;
                // A loading or failed ticket resource also blocks replies, even if the last JSON
                // still reads open.
                if (!ticketResource.loading && ticketResource.error == null && u6.j_2.b(
                        currentTicket != null ? ApiUtils.optString("status", "", currentTicket) : noStatus, "open")) {
                    ticketOpen = true;
                } else {
                    ticketOpen = false;
                }
                // TicketValidityCheck below is built from the same three inputs: ticketOpen, the
                // draft and the text state.
                boolean canSubmit = canSubmitReply(ticketOpen, replyDraft, replyTextState);
                boolean draftChanged = composer.h(replyDraft);
                Object committedCached = composer.Q();
                if (draftChanged || committedCached == empty) {
                    committedCached = new b.g0_2(0, replyDraft, SearchState.class, "committed", "committed()V", 0, 0, 9);
                    composer.o0(committedCached);
                }
                u6.h_2 committed = (u6.h_2) committedCached;
                // The dismiss action is rebuilt on the attachments bit 256 within 0x380, when
                // composer.h(replyDraft) returns true, or when composer.f(replyOpen) returns true.
                // It receives attachments, the draft and the reply flag.
                boolean dismissChanged = (dirty & 0x380) == 256 | composer.h(replyDraft) | composer.f(replyOpen);
                Object dismissCached = composer.Q();
                if (dismissChanged || dismissCached == empty) {
                    dismissCached = new a0.e_2(attachments, replyDraft, replyOpen, 25);
                    composer.o0(dismissCached);
                }
                t6.a_2 dismiss = (t6.a_2) dismissCached;
                // ApiActionTask holds the reply key, draft, actions, ticketId, result state and
                // text state, so any of those being replaced rebuilds it.
                boolean submitChanged = composer.f(replyResultState) | composer.f(replyTextState) | composer.f(replyKey)
                        | composer.h(replyDraft) | actionsBits == 32 | (ticketIdBits != 2048 ? false : checkTicketId);
                Object submitCached = composer.Q();
                if (submitChanged || submitCached == empty) {
                    ApiActionTask submit = new ApiActionTask(replyKey, replyDraft, actions, ticketId, replyResultState,
                            replyTextState);
                    composer.o0(submit);
                    submitCached = submit;
                }
                t6.a_2 submitReply = (t6.a_2) submitCached;
                t6.a_2 onCommitted = (t6.a_2) committed;
                boolean checkChanged = composer.g(ticketOpen) | composer.h(replyDraft) | composer.f(replyTextState);
                Object checkCached = composer.Q();
                if (checkChanged || checkCached == empty) {
                    checkCached = new TicketValidityCheck(ticketOpen, replyDraft, replyTextState);
                    composer.o0(checkCached);
                }
                // "补充信息" means "Additional information". The shifted dirty bits again land in the
                // position of SubmitDialog's second argument, state.
                AgentHistoryScreen.SubmitDialog("补充信息", state, dismiss, canSubmit, submitReply, onCommitted, false,
                        (t6.a_2) (u6.h_2) checkCached,
                        e1.k_2.d(620935561, new HomeScreenContent(state, replyTextState, attachments, replyDraft, replyKey,
                                ticketOpen, ticketResource, currentTicket, actions, ticketId, replyResultState),
                                composer),
                        composer, dirty << 3 & 0x70 | 0x6000006, 64);
            } else {
                composer.e0(-1945303542);
            }
            composer.q(false);
        } else {
            composer.Y();
        }
        w0.t1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ChatScreenLambda(state, actions, attachments, ticketId, changed, 10);
        }
    }

    /**
     * Reply gate: the ticket must be open, the draft must be neither expanded nor holding a
     * selection, and c7.i_2.o0 of the text must be 1 to 10000 characters long. For example, 10000
     * characters passes, while 10001 characters or an empty result fails.
     */
    public static final boolean canSubmitReply(boolean ticketOpen, SearchState draft, w0.z0_2 textState) {
        if (ticketOpen && !draft.getExpanded() && draft.getSelection() == null) {
            int length = c7.i_2.o0((String) textState.getValue()).toString().length();
            if (1 <= length && length < 10001) {
                return true;
            }
        }
        return false;
    }

    /**
     * Ticket list screen. Selection, create flag, status, kind and query states are each tied to
     * the account id and edition. The list and the selected detail load through blocks keyed on
     * those values, and TicketPage draws the page with all of these states, while
     * CreateTicketDialog opens over it when its flag is set.
     */
    public static final void TicketsScreen(MobileState state, ApiClient actions, ApiClient attachments, t6.c_2 onBackChange,
            w0.r_2 composer, int changed) {
        Edition edition = state.edition;
        JSONObject account = state.account;
        composer.f0(-1537642528);
        // Only three arguments are checked here, so the mask 0x493 still includes the 1024 bit,
        // which can come only from changed.
        int dirty = changed | (composer.h(state) ? 4 : 2) | (composer.f(actions) ? 32 : 16)
                | (composer.f(attachments) ? 256 : 128);
        if (composer.V(dirty & 1, (dirty & 0x493) != 1170)) {
            // Every screen state is keyed on the signed-in account and the edition.
            Object[] selectedInputs = {account != null ? ApiUtils.getId(account) : null, edition};
            Object selectedInit = composer.Q();
            w0.u0_2 empty = w0.n_2.a;
            if (selectedInit == empty) {
                selectedInit = new TicketStateInitializer(25);
                composer.o0(selectedInit);
            }
            // The four states that follow repeat this input pair, so all five share the same
            // account-and-edition inputs.
            w0.z0_2 selectedIdState = (w0.z0_2) f1.l_2.e(selectedInputs, (t6.a_2) selectedInit, composer, 48);
            Object[] createInputs = {account != null ? ApiUtils.getId(account) : null, edition};
            Object createInit = composer.Q();
            if (createInit == empty) {
                createInit = new TicketStateInitializer(3);
                composer.o0(createInit);
            }
            w0.z0_2 createOpenState = (w0.z0_2) f1.l_2.e(createInputs, (t6.a_2) createInit, composer, 48);
            Object[] statusInputs = {account != null ? ApiUtils.getId(account) : null, edition};
            Object statusInit = composer.Q();
            if (statusInit == empty) {
                statusInit = new TicketStateInitializer(5);
                composer.o0(statusInit);
            }
            w0.z0_2 statusFilterState = (w0.z0_2) f1.l_2.e(statusInputs, (t6.a_2) statusInit, composer, 48);
            Object[] kindInputs = {account != null ? ApiUtils.getId(account) : null, edition};
            Object kindInit = composer.Q();
            if (kindInit == empty) {
                kindInit = new TicketStateInitializer(7);
                composer.o0(kindInit);
            }
            w0.z0_2 kindFilterState = (w0.z0_2) f1.l_2.e(kindInputs, (t6.a_2) kindInit, composer, 48);
            Object[] queryInputs = {account != null ? ApiUtils.getId(account) : null, edition};
            Object queryInit = composer.Q();
            if (queryInit == empty) {
                queryInit = new TicketStateInitializer(13);
                composer.o0(queryInit);
            }
            w0.z0_2 queryState = (w0.z0_2) f1.l_2.e(queryInputs, (t6.a_2) queryInit, composer, 48);
            String selectedId = (String) selectedIdState.getValue();
            boolean selectedChanged = composer.f(selectedIdState);
            Object backEffect = composer.Q();
            if (selectedChanged || backEffect == empty) {
                backEffect = new DisposableEffectHandler(onBackChange, selectedIdState, 3);
                composer.o0(backEffect);
            }
            // w0.b_2.d receives the selected id and a DisposableEffectHandler holding onBackChange
            // and the selection state. The handler is rebuilt only when
            // composer.f(selectedIdState) returns true.
            w0.b_2.d(selectedId, (t6.c_2) backEffect, composer);
            // The three filter pairs, status, kind and q, are built from the current state values
            // each pass. g6.t_2.G turns them into a map, and composer.f on that map decides
            // whether the load block is rebuilt.
            f6.g_2[] filters = new f6.g_2[3];
            String status = (String) statusFilterState.getValue();
            filters[0] = new f6.g_2("status", status);
            String kind = (String) kindFilterState.getValue();
            filters[1] = new f6.g_2("kind", kind);
            String query = (String) queryState.getValue();
            filters[2] = new f6.g_2("q", query);
            Map filterMap = g6.t_2.G(filters);
            String accountId = account != null ? ApiUtils.getId(account) : null;
            boolean stateChanged = composer.h(state);
            int actionsBits = dirty & 0x70;
            boolean loadChanged = stateChanged | actionsBits == 32 | composer.f(filterMap);
            Object loadCached = composer.Q();
            if (loadChanged || loadCached == empty) {
                loadCached = new d0.q1_2(state, actions, filterMap, null);
                composer.o0(loadCached);
            }
            t6.e_2 loadTickets = (t6.e_2) loadCached;
            // The list load is keyed on account id, edition and filter map. The detail load below
            // uses the same account and edition, with the selected id in place of the filters.
            w0.b_2.f(accountId, edition, (Serializable) filterMap, loadTickets, composer);
            String detailAccountId = account != null ? ApiUtils.getId(account) : null;
            String selectedValue = (String) selectedIdState.getValue();
            // The detail d0.q1_2 receives the selection state itself, not its value, together with
            // variant 11.
            boolean detailChanged = actionsBits == 32 | (composer.h(state) | composer.f(selectedIdState));
            Object detailCached = composer.Q();
            if (detailChanged || detailCached == empty) {
                d0.q1_2 loadDetail = new d0.q1_2(state, actions, selectedIdState, null, 11);
                composer.o0(loadDetail);
                detailCached = loadDetail;
            }
            w0.b_2.f(detailAccountId, edition, selectedValue, (t6.e_2) detailCached, composer);
            // When c7.i_2.a0 of the selected id is true, the loading flag follows the "tickets"
            // resource. Otherwise it follows "ticket:<id>", the same key TicketDetail reads.
            String resourceKey = c7.i_2.a0((String) selectedIdState.getValue())
                    ? "tickets"
                    : b.n_2.n("ticket:", (String) selectedIdState.getValue());
            boolean loading = state.getResource(resourceKey).loading;
            t6.a_2 refresh;
            // When signed out, refresh is null and no RefreshAction is built. When signed in, it
            // is rebuilt when the selection state, actions, resource key or filter map changes.
            if (state.isLoggedIn()) {
                composer.e0(-2081031265);
                boolean refreshChanged = composer.f(selectedIdState) | actionsBits == 32 | composer.f(resourceKey)
                        | composer.f(filterMap);
                Object refreshCached = composer.Q();
                if (refreshChanged || refreshCached == empty) {
                    RefreshAction refreshAction = new RefreshAction(actions, resourceKey, filterMap, selectedIdState,
                            10);
                    composer.o0(refreshAction);
                    refreshCached = refreshAction;
                }
                refresh = (t6.a_2) refreshCached;
                composer.q(false);
            } else {
                composer.e0(-2080929059);
                composer.q(false);
                refresh = null;
            }
            // TicketPage receives every state object, including both filter states and the query,
            // so edits made inside the page reach the filter map on the next pass.
            SelectionComponents.ContentSection(null, loading, refresh,
                    e1.k_2.d(-2050326641, new TicketPage(state, createOpenState, queryState, actions, filterMap,
                            selectedIdState, attachments, statusFilterState, kindFilterState), composer),
                    composer, 3072, 1);
            // The create dialog needs both the open flag and isLoggedIn; the flag alone does not
            // show it.
            if ((Boolean) createOpenState.getValue() && state.isLoggedIn()) {
                composer.e0(-2083537150);
                // composer.c0 receives composer.H over the account id and edition, the same pair
                // that feeds the states above.
                composer.c0(-205576023, composer.H(account != null ? ApiUtils.getId(account) : null, edition));
                boolean createChanged = composer.f(createOpenState);
                Object closeCreate = composer.Q();
                if (createChanged || closeCreate == empty) {
                    closeCreate = new StateSetterAction(createOpenState, 20);
                    composer.o0(closeCreate);
                }
                // dirty & 0x3fe (1022) keeps bits 1 to 9, which hold the state, actions and
                // attachments fields. It clears bit 0 and the 1024/2048 field, which in
                // CreateTicketDialog belongs to the new onDismiss argument.
                CreateTicketDialog(state, actions, attachments, (t6.a_2) closeCreate, composer, dirty & 0x3fe);
                composer.q(false);
            } else {
                composer.e0(-2083537150);
            }
            composer.q(false);
        } else {
            composer.Y();
        }
        w0.t1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ChatScreenLambda(state, actions, attachments, onBackChange, changed, 11);
        }
    }

    /**
     * Shows "实际 USD" (actual USD), the points divided by policy.pricing.pointsPerUsd. When usage
     * is present, it also shows "官方 USD" (official USD), rebuilt from usage's referenceUsage rows:
     * rows dated today are priced from the live catalog, older rows from bundled price periods,
     * and the priced rows are summed.
     */
    public static final void UsdPricingRows(MobileState state, String points, JSONObject usage, w0.r_2 composer,
            int changed) {
        composer.f0(317545812);
        int dirty = changed | (composer.h(state) ? 4 : 2) | (composer.f(points) ? 32 : 16)
                | (composer.h(usage) ? 256 : 128);
        // This check uses the narrower mask 0x93 (bits 0, 1, 4, 7) against 146 = 2+16+128,
        // covering the three value arguments.
        if (composer.V(dirty & 1, (dirty & 0x93) != 146)) {
            // Both the International edition and the "usdPricing" feature are required. On this
            // early return the scope gets JsonApplyAction variant 0, while the normal path at the
            // end uses variant 1.
            if (state.edition != Edition.International || !state.isFeatureEnabled("usdPricing")) {
                w0.t1_2 scope = composer.u();
                if (scope != null) {
                    scope.d = new JsonApplyAction(state, points, usage, changed, 0);
                    return;
                }
                return;
            }
            // pointsPerUsd is null when the policy or its pricing object is missing. In that case
            // pointsToUsd returns null and valueOrPlaceholder receives null.
            JSONObject settings = state.policy;
            JSONObject pricing;
            String pointsPerUsd;
            if (settings != null && (pricing = settings.optJSONObject("pricing")) != null) {
                pointsPerUsd = ApiUtils.optString("pointsPerUsd", "", pricing);
            } else {
                pointsPerUsd = null;
            }
            Context context = (Context) composer.j(AndroidCompositionLocals_androidKt.b);
            Object cachedPrices = composer.Q();
            // The bundled list is read and parsed on the first pass only. The List passed to
            // composer.o0 is reused afterwards, including an empty result after a failure.
            if (cachedPrices == w0.n_2.a) {
                // Bundled official price list; any read or parse failure yields an empty list.
                Object result;
                try {
                    InputStream stream = context.getAssets().open("official-model-prices.json");
                    Charset charset = c7.a_2.a;
                    BufferedReader reader = new BufferedReader(new InputStreamReader(stream, charset), 8192);
                    try {
                        StringWriter writer = new StringWriter();
                        char[] buffer = new char[8192];
                        // The stream is copied in 8192-character chunks until read returns -1. The
                        // whole text must form one JSON array, because it is passed to new
                        // JSONArray.
                        for (int read = reader.read(buffer); read >= 0; read = reader.read(buffer)) {
                            writer.write(buffer, 0, read);
                        }
                        String text = writer.toString();
                        result = ApiUtils.toJsonList(new JSONArray(text));
                    } catch (Throwable error) {
                        // On a failure inside, the reader and the error go to t5.b_2.l before the
                        // rethrow, and the outer catch turns any throwable into y7.g_2.k's value.
                        t5.b_2.l(reader, error);
                        throw error;
                    }
                    reader.close();
                } catch (Throwable error) {
                    result = y7.g_2.k(error);
                }
                cachedPrices = (List) (result instanceof kotlin.Result.Failure ? g6.q_2.a : result);
                composer.o0(cachedPrices);
            }
            Iterable prices = (List) cachedPrices;
            // Example: points 150 with a rate of 100 gives 1.5 at scale 30, so toPlainString
            // prints 1.5 followed by 29 more zeros.
            BigDecimal actualUsd = pointsToUsd(points, pointsPerUsd);
            ApiUtils.LabelValueRow("实际 USD",
                    AgentHistoryScreen.valueOrPlaceholder(actualUsd != null ? actualUsd.toPlainString() : null),
                    composer, 6);
            if (usage != null) {
                composer.e0(218866114);
                // The live catalog is the value of the "officialPricingCatalog" resource,
                // converted with ApiUtils.toJsonList.
                Iterable catalog = ApiUtils.toJsonList(state.getResource("officialPricingCatalog").value);
                // Today is the UTC date in ISO yyyy-MM-dd form, the same form buildReferenceUsage
                // writes into day, so the two strings can be compared directly.
                String today = LocalDate.now(ZoneOffset.UTC).toString();
                BigDecimal officialUsd;
                // When u6.j_2.b(requests, "0") holds, the official cost is zero without reading
                // any rows.
                if (u6.j_2.b(ApiUtils.optString("requests", "", usage), "0")) {
                    officialUsd = BigDecimal.ZERO;
                } else {
                    // referenceUsage may be a JSONArray or JSON text. Any other type, text that
                    // fails to parse, or an empty list leaves rows null, and then officialUsd is
                    // null.
                    Object referenceUsage = usage.opt("referenceUsage");
                    List rows;
                    if (referenceUsage instanceof JSONArray) {
                        rows = ApiUtils.toJsonList(referenceUsage);
                    } else if (referenceUsage instanceof String) {
                        Object parsed;
                        try {
                            String json = (String) referenceUsage;
                            parsed = ApiUtils.toJsonList(new JSONArray(json));
                        } catch (Throwable error) {
                            parsed = y7.g_2.k(error);
                        }
                        rows = (List) (parsed instanceof kotlin.Result.Failure ? null : parsed);
                    } else {
                        rows = null;
                    }
                    if (rows != null && rows.isEmpty()) {
                        rows = null;
                    }
                    if (rows != null) {
                        ArrayList paidEntries = new ArrayList<>();
                        // Only entries whose providerType is "paid" and that have
                        // officialUsdPricing are used. LinkedHashMap and ArrayList keep catalog
                        // order inside each (model, category) group.
                        for (Object entry : catalog) {
                            JSONObject model = (JSONObject) entry;
                            if (u6.j_2.b(ApiUtils.optString("providerType", "", model), "paid")
                                    && model.has("officialUsdPricing")) {
                                paidEntries.add(entry);
                            }
                        }
                        // Paid catalog entries grouped by (model, category).
                        LinkedHashMap byModel = new LinkedHashMap<>();
                        int size = paidEntries.size();
                        int index = 0;
                        while (index < size) {
                            Object entry = paidEntries.get(index);
                            index++;
                            JSONObject model = (JSONObject) entry;
                            String modelName = ApiUtils.optString("model", "", model);
                            String category = ModelPricing.getModelCategory(model);
                            f6.g_2 key = new f6.g_2(modelName, category);
                            Object group = byModel.get(key);
                            if (group == null) {
                                group = new ArrayList<>();
                                byModel.put(key, group);
                            }
                            ((List) group).add(entry);
                        }
                        ArrayList costs = new ArrayList<>();
                        for (JSONObject row : (List<JSONObject>) rows) {
                            // Today's rows use the live catalog; older rows use the bundled price periods.
                            JSONObject catalogEntry;
                            if (u6.j_2.b(ApiUtils.optString("day", "", row), today)) {
                                String modelName = ApiUtils.optString("model", "", row);
                                String category = ApiUtils.optString("category", "", row);
                                // The row's model and category strings form the pair key. A
                                // missing group leaves catalogEntry null, so even a row dated
                                // today then uses the bundled periods.
                                List group = (List) byModel.get(new f6.g_2(modelName, category));
                                if (group != null) {
                                    catalogEntry = (JSONObject) g6.l_2.W(group);
                                } else {
                                    catalogEntry = null;
                                }
                            } else {
                                catalogEntry = null;
                            }
                            // This is a linear scan for the first bundled price whose model
                            // matches the row's model. With no match, priceEntry is null and
                            // periods is built from null.
                            Iterator priceIterator = prices.iterator();
                            Object found;
                            do {
                                if (!priceIterator.hasNext()) {
                                    found = null;
                                    break;
                                }
                                found = priceIterator.next();
                            } while (!u6.j_2.b(ApiUtils.optString("model", "", (JSONObject) found),
                                    ApiUtils.optString("model", "", row)));
                            JSONObject priceEntry = (JSONObject) found;
                            List periods = ApiUtils.toJsonList(priceEntry != null ? priceEntry.optJSONArray("periods") : null);
                            BigDecimal cost;
                            compute: {
                                cost = null;
                                JSONObject rateTable;
                                if (catalogEntry == null) {
                                    // Latest period that starts on or before the row's day.
                                    ListIterator periodIterator = periods.listIterator(periods.size());
                                    Object period;
                                    do {
                                        if (!periodIterator.hasPrevious()) {
                                            period = null;
                                            break;
                                        }
                                        // The search walks backwards from the end of the list, so
                                        // when several periods qualify, the one latest in list
                                        // order wins. The from and day values are compared as
                                        // strings.
                                        period = periodIterator.previous();
                                    } while (ApiUtils.optString("from", "", (JSONObject) period)
                                            .compareTo(ApiUtils.optString("day", "", row)) > 0);
                                    rateTable = (JSONObject) period;
                                    if (rateTable == null) {
                                        // When every period starts after the day,
                                        // g6.l_2.L(periods) supplies the table. Only if that is
                                        // also null is the row priced by converting its own points
                                        // with pointsPerUsd.
                                        rateTable = (JSONObject) g6.l_2.L(periods);
                                        if (rateTable == null) {
                                            cost = pointsToUsd(ApiUtils.optString("points", "", row), pointsPerUsd);
                                            break compute;
                                        }
                                    }
                                } else {
                                    // For a row dated today, the catalog's officialUsdPricing
                                    // object is the table. If it is absent, the row gets no cost
                                    // and is left out of the sum.
                                    rateTable = catalogEntry.optJSONObject("officialUsdPricing");
                                    if (rateTable == null) {
                                        break compute;
                                    }
                                }
                                // Rows whose complete flag is false get no cost, even when a rate
                                // table exists.
                                if (row.optBoolean("complete")) {
                                    long tier = row.optLong("tier");
                                    long threshold = rateTable.optLong("threshold");
                                    // Tier example with threshold 200000: a tier of 250000 picks
                                    // longRates, and a tier of exactly 200000 picks longRates only
                                    // when thresholdInclusive is true. Without a threshold key,
                                    // rates is used.
                                    JSONObject rates = rateTable.optJSONObject(rateTable.has("threshold")
                                            && (tier > threshold || tier == threshold
                                                    && rateTable.optBoolean("thresholdInclusive"))
                                            ? "longRates" : "rates");
                                    if (rates != null) {
                                        Map tokens;
                                        // Image rows need all five image-side counts, and text
                                        // rows need four. A null from tokenCount for any of them
                                        // leaves the cost null.
                                        if (u6.j_2.b(ApiUtils.optString("category", "", row), "image")) {
                                            BigDecimal textInput = tokenCount("text_input", row);
                                            if (textInput == null) {
                                                break compute;
                                            }
                                            BigDecimal textCached = tokenCount("text_cached", row);
                                            if (textCached == null) {
                                                break compute;
                                            }
                                            BigDecimal imageInput = tokenCount("image_input", row);
                                            if (imageInput == null) {
                                                break compute;
                                            }
                                            BigDecimal imageCached = tokenCount("image_cached", row);
                                            if (imageCached == null) {
                                                break compute;
                                            }
                                            // Text and image input are each split into an uncached
                                            // part and a cached part. A cached count above its
                                            // input gives a negative difference, which the loop
                                            // below refuses to price.
                                            BigDecimal uncachedText = textInput.subtract(textCached);
                                            f6.g_2 inputPair = new f6.g_2("input", uncachedText);
                                            f6.g_2 cachedInputPair = new f6.g_2("cachedInput", textCached);
                                            BigDecimal uncachedImage = imageInput.subtract(imageCached);
                                            f6.g_2 imageInputPair = new f6.g_2("imageInput", uncachedImage);
                                            f6.g_2 cachedImagePair = new f6.g_2("cachedImageInput", imageCached);
                                            BigDecimal imageOutput = tokenCount("image_output", row);
                                            if (imageOutput == null) {
                                                break compute;
                                            }
                                            tokens = g6.t_2.G(inputPair, cachedInputPair, imageInputPair,
                                                    cachedImagePair, new f6.g_2("imageOutput", imageOutput));
                                        } else {
                                            BigDecimal input = tokenCount("input", row);
                                            if (input == null) {
                                                break compute;
                                            }
                                            BigDecimal cached = tokenCount("cached", row);
                                            if (cached == null) {
                                                break compute;
                                            }
                                            BigDecimal writes = tokenCount("writes", row);
                                            if (writes == null) {
                                                break compute;
                                            }
                                            // Plain input excludes cached reads and cache writes.
                                            // For example, input 1000, cached 200 and writes 100
                                            // leave 700 to price at the input rate.
                                            BigDecimal withoutCached = input.subtract(cached);
                                            BigDecimal plainInput = withoutCached.subtract(writes);
                                            f6.g_2 inputPair = new f6.g_2("input", plainInput);
                                            BigDecimal output = tokenCount("output", row);
                                            if (output == null) {
                                                break compute;
                                            }
                                            tokens = g6.t_2.G(inputPair, new f6.g_2("output", output),
                                                    new f6.g_2("cachedInput", cached),
                                                    new f6.g_2("cacheWrite", writes));
                                        }
                                        // Rates are per million tokens.
                                        BigDecimal total = BigDecimal.ZERO;
                                        // Worked total, with per-million rates input 2, output 8,
                                        // cachedInput 0.5 and cacheWrite 2.5, for 700 input, 50
                                        // output, 200 cached and 100 written: 1400 + 400 + 100 +
                                        // 250 = 2150, and movePointLeft(6) gives 0.00215.
                                        Iterator entries = tokens.entrySet().iterator();
                                        while (true) {
                                            if (!entries.hasNext()) {
                                                cost = total;
                                                break compute;
                                            }
                                            Map.Entry entry = (Map.Entry) entries.next();
                                            String key = (String) entry.getKey();
                                            BigDecimal value = (BigDecimal) entry.getValue();
                                            // A negative count, or a non-zero count whose rate
                                            // from c7.o_2.F is null, breaks out with cost still
                                            // null, so the row is dropped. Zero counts skip the
                                            // rate lookup entirely.
                                            if (value.signum() < 0) {
                                                break;
                                            }
                                            if (value.signum() != 0) {
                                                BigDecimal rate = c7.o_2.F(ApiUtils.optString(key, "", rates));
                                                if (rate == null) {
                                                    break;
                                                }
                                                BigDecimal part = value.multiply(rate).movePointLeft(6);
                                                total = total.add(part);
                                            }
                                        }
                                    }
                                }
                            }
                            if (cost != null) {
                                costs.add(cost);
                            }
                        }
                        // Rows without a cost are skipped, so the sum covers only priced rows.
                        // When no row is priced, the official figure is null.
                        if (costs.isEmpty()) {
                            costs = null;
                        }
                        if (costs != null) {
                            officialUsd = BigDecimal.ZERO;
                            int costCount = costs.size();
                            int costIndex = 0;
                            while (costIndex < costCount) {
                                Object cost = costs.get(costIndex);
                                costIndex++;
                                officialUsd = officialUsd.add((BigDecimal) cost);
                            }
                        } else {
                            officialUsd = null;
                        }
                    } else {
                        officialUsd = null;
                    }
                }
                ApiUtils.LabelValueRow("官方 USD",
                        AgentHistoryScreen.valueOrPlaceholder(officialUsd != null ? officialUsd.toPlainString() : null),
                        composer, 6);
            } else {
                composer.e0(-1810637714);
            }
            composer.q(false);
        } else {
            composer.Y();
        }
        w0.t1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new JsonApplyAction(state, points, usage, changed, 1);
        }
    }

    /**
     * For type "appeal" there are four categories: 计费争议 (billing dispute), 模型审核 (model review),
     * 服务质量 (service quality) and 其他 (other). Any other type gets six: technical support, model
     * error, node connection, account issue, other and program issue, in that insertion order.
     */
    public static final LinkedHashMap categoryLabels(String type) {
        if (u6.j_2.b(type, "appeal")) {
            return g6.t_2.F(new f6.g_2("billing-dispute", "计费争议"), new f6.g_2("model-review", "模型审核"),
                    new f6.g_2("service-quality", "服务质量"), new f6.g_2("other", "其他"));
        }
        return g6.t_2.F(new f6.g_2("technical-support", "技术支持"), new f6.g_2("model-error", "模型错误"),
                new f6.g_2("node-connection", "节点连接"), new f6.g_2("account", "账号问题"),
                new f6.g_2("other", "其他"), new f6.g_2("program-bug", "程序问题"));
    }

    /**
     * Builds a TicketAttachment from id, filename, mediaType and byteLength, where byteLength is
     * read as a string and passed through c7.p_2.R. Example: 10485760 is accepted, while 0 and
     * 10485761 are rejected.
     */
    public static TicketAttachment parseAttachment(JSONObject value) throws JSONException {
        Long byteLength = c7.p_2.R(ApiUtils.optString("byteLength", "", value));
        if (byteLength != null) {
            long longValue = byteLength;
            // Attachments must be between 1 byte and 10 MiB.
            if (1L <= longValue && longValue < 10485761L) {
                String id = value.getString("id");
                String filename = value.getString("filename");
                String mediaType = value.getString("mediaType");
                // The range check caps the value at 10485760, so the cast to int cannot overflow.
                int size = (int) byteLength.longValue();
                return new TicketAttachment(size, id, filename, mediaType);
            }
        }
        // This throw is reached for a byteLength that c7.p_2.R turns into null, or one outside 1
        // to 10485760. Missing id, filename or mediaType throw JSONException from getString
        // instead.
        throw new IllegalArgumentException("Failed requirement.");
    }

    /**
     * Returns the value from c7.o_2.F for the field when that value is non-null and not negative,
     * and null otherwise. The pricing code treats null as unpriceable.
     */
    public static final BigDecimal tokenCount(String key, JSONObject row) {
        BigDecimal decimal = c7.o_2.F(ApiUtils.optString(key, "", row));
        if (decimal != null && decimal.signum() >= 0) {
            return decimal;
        }
        return null;
    }

    /**
     * Both strings go through c7.o_2.F. A null argument, a null decimal, or a rate of zero or
     * below gives null, which also avoids dividing by zero. Division keeps 30 places and
     * truncates, so 1 point at a rate of 3 gives 0. followed by thirty 3s.
     */
    public static final BigDecimal pointsToUsd(String points, String pointsPerUsd) {
        if (points != null) {
            BigDecimal decimal = c7.o_2.F(points);
            if (decimal != null && pointsPerUsd != null) {
                BigDecimal rate = c7.o_2.F(pointsPerUsd);
                if (rate != null) {
                    if (rate.signum() <= 0) {
                        rate = null;
                    }
                    if (rate != null) {
                        return decimal.divide(rate, 30, RoundingMode.DOWN);
                    }
                }
            }
        }
        return null;
    }

    /**
     * Turns one usage record into {referenceUsage:[entry]}, the shape UsdPricingRows prices. The
     * entry carries model, day, category, points, tier, a complete flag and the token counts under
     * the keys the pricing code reads.
     */
    public static final JSONObject buildReferenceUsage(JSONObject row) {
        try {
            if (!row.has("referenceModel")) {
                // Rows without referenceModel give an empty object with no referenceUsage key. For
                // such usage the official figure stays null unless requests is "0".
                return new JSONObject();
            }
            String category = ModelPricing.getModelCategory(row);
            String imageCategory = "image";
            boolean image = u6.j_2.b(category, "image");
            // Output key -> source token field.
            Map fields;
            if (image) {
                fields = g6.t_2.G(new f6.g_2("text_input", "textInputTokens"),
                        new f6.g_2("text_cached", "cachedTextInputTokens"),
                        new f6.g_2("image_input", "imageInputTokens"),
                        new f6.g_2("image_cached", "cachedImageInputTokens"),
                        new f6.g_2("image_output", "imageOutputTokens"));
            } else {
                fields = g6.t_2.G(new f6.g_2("input", "input_tokens"), new f6.g_2("output", "output_tokens"),
                        new f6.g_2("cached", "cached_input_tokens"), new f6.g_2("writes", "cache_write_tokens"));
            }
            JSONObject source;
            if (image) {
                // Image counts come from the nested imageUsage object, or from an empty object
                // when it is absent, which makes the row incomplete.
                source = row.optJSONObject("imageUsage");
                if (source == null) {
                    source = new JSONObject();
                }
            } else {
                source = row;
            }
            JSONObject reference = new JSONObject().put("model", ApiUtils.optString("referenceModel", "", row));
            Object day;
            try {
                // created_at must parse as an ISO instant, and its UTC calendar date becomes day.
                // A parse failure stores "", which never matches today's date string.
                day = Instant.parse(ApiUtils.optString("created_at", "", row)).atOffset(ZoneOffset.UTC).toLocalDate()
                        .toString();
            } catch (Throwable error) {
                day = y7.g_2.k(error);
            }
            JSONObject withTotals = reference.put("day", day instanceof kotlin.Result.Failure ? "" : day)
                    .put("category", !image ? "text" : imageCategory)
                    .put("points", ApiUtils.optString("pointsConsumed", "", row))
                    .put("tier", ApiUtils.optString("input_tokens", "0", row));
            // Complete only if every token field is a plain digit string.
            Iterable columns = (Iterable) fields.values();
            boolean isCollection = columns instanceof Collection;
            boolean complete = true;
            check: {
                if (!isCollection || !((Collection) columns).isEmpty()) {
                    Iterator iterator = columns.iterator();
                    String count;
                    Pattern digits;
                    do {
                        if (!iterator.hasNext()) {
                            break check;
                        }
                        count = ApiUtils.optString((String) iterator.next(), "", source);
                        // The loop stops at the first field that is not all ASCII digits, so an
                        // empty value, a sign or a decimal point sets complete to false. The
                        // pattern is compiled again on each pass of the loop.
                        digits = Pattern.compile("[0-9]+");
                    } while (digits.matcher(count).matches());
                    complete = false;
                }
            }
            JSONObject entry = withTotals.put("complete", complete);
            // The raw strings are copied under the output keys whatever they contain, and
            // tokenCount parses them later. For example, input_tokens "1200" is stored as input
            // "1200".
            for (Map.Entry field : (Set<Map.Entry>) fields.entrySet()) {
                entry.put((String) field.getKey(), ApiUtils.optString((String) field.getValue(), "", source));
            }
            // A single entry is wrapped in a referenceUsage JSONArray, which UsdPricingRows takes
            // through its JSONArray branch.
            JSONObject result = new JSONObject().put("referenceUsage", new JSONArray().put(entry));
            return result;
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so this throw only satisfies the compiler. JSONException
            // and date-parse errors reach the caller unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // The names the other screens call these by.

    public static final void TicketList(MobileState state, ApiClient actions, ApiClient attachments, t6.c_2 onBackChange,
            w0.r_2 composer, int changed) {
        // changed is passed through untouched, so the caller's bit fields keep the same positions.
        TicketsScreen(state, actions, attachments, onBackChange, composer, changed);
    }

    public static final void NewTicketForm(MobileState state, ApiClient actions, ApiClient attachments, t6.a_2 onDismiss,
            w0.r_2 composer, int changed) {
        // Same arguments and bit field as CreateTicketDialog.
        CreateTicketDialog(state, actions, attachments, onDismiss, composer, changed);
    }

    public static final void UsdCostDisplay(MobileState state, String points, JSONObject usage, w0.r_2 composer,
            int changed) {
        // The early return and the scope handling all happen inside UsdPricingRows.
        UsdPricingRows(state, points, usage, composer, changed);
    }

    public static final JSONObject toUsageRow(JSONObject row) {
        // Same contract as buildReferenceUsage: an empty object when referenceModel is missing.
        return buildReferenceUsage(row);
    }

    public static final TicketAttachment fromJson(JSONObject value) throws JSONException {
        // Carries the same range check and the same exceptions as parseAttachment.
        return parseAttachment(value);
    }

    public static final boolean isFollowUpValid(boolean ticketOpen, SearchState draft, w0.z0_2 textState) {
        // Same gate as canSubmitReply, including the 1 to 10000 length bound.
        return canSubmitReply(ticketOpen, draft, textState);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type variable is erased at run time, so the original throwable is thrown
        // as it is, and the method never returns normally.
        throw (T) thrown;
    }
}
