/*
 * Runs one of two submit actions chosen by constructor: a sign-in or registration form sent
 * through ApiClient, or a support-ticket POST. The form path reads the shared MutableValue fields,
 * validates them twice, passes ApiClient readiness gates, optionally resets the session, updates
 * the StateStore and launches AuthActionJob. The ticket path builds a JSON payload from the fields
 * and an attachment list once, caches its string in busy and sends it; later runs resend that
 * cached payload. Exceptions leave run through sneakyThrow without being wrapped.
 */
package app.agent2;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

import org.json.JSONArray;
import org.json.JSONObject;

import collections.ArrayUtils;
import collections.CollectionUtils2;
import collections.DefaultValue;
import core.UnitValue;
import coroutines.BackgroundTask;
import coroutines.CoroutineScopes;
import flow.StateStore;
import functions.Action;
import snapshots.AttachmentIterator;
import snapshots.AttachmentList;
import runtime.Checks;
import app.ui.compose.StringUtils;
import util.CollectionUtils;
import values.Counter;
import values.MutableValue;

/**
 * state selects the job: 0 submits the auth form, 1 submits a ticket. The MutableValue fields are
 * slots whose meaning depends on state; in ticket mode busy holds the cached payload and email
 * through result hold title, message, kind, category, model and key.
 */
public final class AuthSubmitTask implements Action { public final int state; public final Object input; public final ApiClient viewModel; public final MutableValue busy; public final MutableValue email; public final MutableValue password; public final MutableValue confirmation; public final MutableValue code; public final MutableValue currentPassword; public final MutableValue result; public final Object source;
    /**
     * Form-mode constructor: input is the AuthMode and source the Counter later passed to
     * pickFirstValue.
     */
    public AuthSubmitTask(AuthMode input, ApiClient viewModel, MutableValue busy, MutableValue email, MutableValue password, MutableValue confirmation, MutableValue code, MutableValue currentPassword, MutableValue result, Counter source) { this.state = 0; this.input = input; this.viewModel = viewModel; this.busy = busy; this.email = email; this.password = password; this.confirmation = confirmation; this.code = code; this.currentPassword = currentPassword; this.result = result; this.source = source; }
    @Override
    public final Object run() { try {
            switch (state) {
                case 0: { AuthMode authKey = (AuthMode) input;
                    Counter counter = (Counter) source;
                    Boolean valueOf = Boolean.TRUE;
                    // busy is raised before validation, so it is set even when the form has
                    // errors.
                    busy.setValue(valueOf);
                    String email2 = (String) email.getValue();
                    String password2 = (String) password.getValue();
                    String confirmation2 = (String) confirmation.getValue();
                    String code2 = (String) code.getValue();
                    String currentPassword2 = (String) currentPassword.getValue();
                    // This first check uses the raw field values; its errors go to result through
                    // pickFirstValue before the submit decision is made.
                    AuthErrors validateAuthForm = AgentScreensKt.validateAuthForm(authKey, email2, password2, confirmation2, code2, currentPassword2);
                    AgentHistoryScreen.pickFirstValue(result, (w0.e1_2) counter, validateAuthForm);
                    if (validateAuthForm.hasNoErrors()) {
                        // Only the email is trimmed; password, confirmation, code and current
                        // password are sent as typed. The form is validated again with the trimmed
                        // email further down.
                        String obj = StringUtils.trim((String) email.getValue()).toString();
                        String str = (String) password.getValue();
                        String str2 = (String) confirmation.getValue();
                        String str3 = (String) code.getValue();
                        String str4 = (String) currentPassword.getValue();
                        ApiClient accountSession = viewModel;
                        accountSession.getClass();
                        Checks.checkNotNullParameter("email", obj);
                        Checks.checkNotNullParameter("password", str);
                        Checks.checkNotNullParameter("confirmation", str2);
                        Checks.checkNotNullParameter("code", str3);
                        Checks.checkNotNullParameter("currentPassword", str4);
                        StateStore sbVar = accountSession.stateFlow;
                        // Gates in order: the state must be ready, cleanup must not have failed,
                        // and no summary job may be active; a state that is not ready returns with
                        // nothing but busy changed.
                        if (((MobileState) sbVar.getValue()).ready) {
                            if (!accountSession.cleanupFailed) {
                                BackgroundTask r0 = accountSession.summaryFlow;
                                if (r0 == null || !r0.isActive()) {
                                    // A busy state or trimmed input that fails validation returns
                                    // silently.
                                    if (!((MobileState) sbVar.getValue()).busy && AgentScreensKt.validateAuthForm(authKey, obj, str, str2, str3, str4).hasNoErrors()) {
                                        AuthMode authKey2 = AuthMode.Register;
                                        // Registration is refused only when registrationEnabled is
                                        // exactly FALSE; a null value lets it through.
                                        if (authKey != authKey2 || !Checks.areEqual(((MobileState) sbVar.getValue()).registrationEnabled, Boolean.FALSE)) {
                                            // Identity, device id, edition and session id are
                                            // captured before any reset, so the job receives the
                                            // identity current at submit time.
                                            RedactedText redactedText = accountSession.currentIdentity;
                                            String deviceId = accountSession.getDeviceId();
                                            Edition edition = ((MobileState) sbVar.getValue()).edition;
                                            long j = accountSession.sessionId;
                                            // For Login and Register, resetState supplies the new
                                            // session id, while pendingIdentity, sessionToken and
                                            // remoteVersion are saved and restored around it;
                                            // currentIdentity is cleared and the state's resources
                                            // slot gets DefaultValue.
                                            if (ArrayUtils.asList(new AuthMode[]{AuthMode.Login, authKey2}).contains(authKey)) {
                                                RedactedText redactedText2 = accountSession.pendingIdentity;
                                                String str5 = accountSession.sessionToken;
                                                long j2 = accountSession.remoteVersion;
                                                j = accountSession.resetState();
                                                accountSession.pendingIdentity = redactedText2;
                                                accountSession.sessionToken = str5;
                                                accountSession.remoteVersion = j2;
                                                accountSession.currentIdentity = null;
                                                MobileState mobileState = (MobileState) sbVar.getValue();
                                                Checks.checkNotNullParameter("it", mobileState);
                                                sbVar.updateState(null, MobileState.copy$default(mobileState, false, null, null, null, null, DefaultValue.INSTANCE, false, null, null, null, null, 0L, false, null, false, null, null, false, null, 0L, null, null, 0L, false, 0L, null, 67076039));
                                            }
                                            MobileState mobileState2 = (MobileState) sbVar.getValue();
                                            Checks.checkNotNullParameter("it", mobileState2);
                                            // Stores the trimmed email in the state with a true
                                            // flag, then launches AuthActionJob on the client's
                                            // coroutine scope and keeps its handle in accountJob.
                                            sbVar.updateState(null, MobileState.copy$default(mobileState2, false, null, null, null, null, null, true, null, null, null, null, 0L, false, null, false, null, null, false, null, 0L, null, obj, 0L, false, 0L, null, 56622271));
                                            ApiClient accountSession2 = accountSession;
                                            accountSession2.accountJob = CoroutineScopes.launch(accountSession2.coroutineScope, null, new AuthActionJob(authKey, accountSession2, redactedText, deviceId, obj, str, str3, str4, edition, j, null), 3);
                                        } else {
                                            MobileState mobileState3 = (MobileState) sbVar.getValue();
                                            Checks.checkNotNullParameter("it", mobileState3);
                                            // Copies the state with a fixed text saying
                                            // registration is not open.
                                            sbVar.updateState(null, MobileState.copy$default(mobileState3, false, null, null, null, null, null, false, null, null, "当前暂未开放注册", null, 0L, false, null, false, null, null, false, null, 0L, null, null, 0L, false, 0L, null, 67108351));
                                        }
                                    }
                                    // Returning here means the cleanup error below is reached only
                                    // when cleanupFailed is set or the summary job is still
                                    // active.
                                    return UnitValue.INSTANCE;
                                }
                            }
                            MobileState mobileState4 = (MobileState) sbVar.getValue();
                            Checks.checkNotNullParameter("it", mobileState4);
                            // Copies the state with a fixed text saying the old agent is not yet
                            // cleaned up, so login is blocked.
                            sbVar.updateState(null, MobileState.copy$default(mobileState4, false, null, null, null, null, null, false, null, null, "旧智能体尚未清理，当前不能登录；请等待或重启应用核对", null, 0L, false, null, false, null, null, false, null, 0L, null, null, 0L, false, 0L, null, 67108351));
                        }
                    }
                    return UnitValue.INSTANCE;
                }
                // Ticket mode: input is the ticket id and source holds the attachment list.
                default: { String str6 = (String) input;
                    SearchState searchState = (SearchState) source;
                    MutableValue obj2 = busy;
                    String str7 = (String) obj2.getValue();
                    JSONObject jSONObject;
                    // Reuse the payload of an earlier attempt so a retry sends the same ticket
                    if (str7 == null) {
                        String obj3 = (String) email.getValue();
                        String obj4 = (String) password.getValue();
                        String obj5 = (String) confirmation.getValue();
                        String obj6 = (String) code.getValue();
                        String obj7 = (String) currentPassword.getValue();
                        String obj8 = (String) result.getValue();
                        AttachmentList attachmentList = searchState.lock;
                        ArrayList arrayList = new ArrayList(CollectionUtils2.copyOf(attachmentList));
                        // Attachment ids are appended in list order.
                        ListIterator listIterator = attachmentList.listIterator();
                        while (true) {
                            AttachmentIterator attachmentIterator = (AttachmentIterator) listIterator;
                            if (!attachmentIterator.hasNext()) {
                                break;
                            }
                            arrayList.add(((TicketAttachment) attachmentIterator.next()).id);
                        }
                        Checks.checkNotNullParameter("title", obj3);
                        Checks.checkNotNullParameter("message", obj4);
                        Checks.checkNotNullParameter("kind", obj5);
                        Checks.checkNotNullParameter("category", obj6);
                        Checks.checkNotNullParameter("model", obj7);
                        Checks.checkNotNullParameter("key", obj8);
                        jSONObject = new JSONObject();
                        jSONObject.put("ticketId", str6);
                        jSONObject.put("title", StringUtils.trim(obj3).toString());
                        jSONObject.put("message", StringUtils.trim(obj4).toString());
                        jSONObject.put("kind", obj5);
                        jSONObject.put("category", obj6);
                        jSONObject.put("attachmentIds", new JSONArray(arrayList));
                        // Blank model or key values are left out of the payload rather than sent
                        // empty.
                        if (!StringUtils.isBlank(obj7)) {
                            jSONObject.put("deploymentId", obj7);
                        }
                        if (!StringUtils.isBlank(obj8)) {
                            jSONObject.put("apiKeyId", obj8);
                        }
                    } else {
                        jSONObject = new JSONObject(str7);
                    }
                    // The payload string is stored before sending, so a later run resends it
                    // unchanged, including the same ticketId.
                    obj2.setValue(jSONObject.toString());
                    List list = CollectionUtils.listOf("tickets");
                    // POSTs to /me/tickets, passing the single-item list of tickets and a
                    // ticket-submitted message.
                    ApiClient.sendRequestDefaults$default(viewModel, "POST", "/me/tickets", jSONObject, list, "工单已提交", 32);
                    return UnitValue.INSTANCE;
                }
            } } catch (Throwable th) { throw sneakyThrow(th); } }
    /**
     * Ticket-mode constructor: sets state 1 and keeps the ticket id and search state in the shared
     * input and source fields.
     */
    public AuthSubmitTask(String input, SearchState source, ApiClient viewModel, MutableValue busy, MutableValue email, MutableValue password, MutableValue confirmation, MutableValue code, MutableValue currentPassword, MutableValue result) { this.state = 1; this.input = input; this.source = source; this.viewModel = viewModel; this.busy = busy; this.email = email; this.password = password; this.confirmation = confirmation; this.code = code; this.currentPassword = currentPassword; this.result = result; }
    // Rethrows checked exceptions (such as JSONException) without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
