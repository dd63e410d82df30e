package app.agent2;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.json.JSONObject;

import kotlinx.coroutines.CoroutineScope;
import f6.Pair;
import kotlin.Unit;
import j6.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import l6.SuspendLambda;
import t6.Function2;
import u6.Intrinsics;
import w0.MutableState;

/**
 * Coroutine with four bodies chosen by kind. Each body only reads state and writes MutableState
 * values, with no suspension point. Field names fit kind 1; other kinds reuse the slots.
 */
public final class SessionSyncCoroutine extends SuspendLambda implements Function2 {
	// Selects which of the merged coroutine bodies this instance runs.
	public final int kind;
	public final Object input;
	public final Object output;
	public final Object state;
	public final Object token;
	public final Object flags;
	public final Object store;
	public final MutableState draft;
	public final MutableState pending;

	public SessionSyncCoroutine(AgentResponse agentResponse, AgentInfo agentInfo, JSONObject jSONObject, JSONObject jSONObject2, ApiClient client, MutableState mutableState, w0.i1_2 draftState, MutableState pendingState, Continuation continuation) {
		super(2, continuation);
		this.kind = 1;
		this.input = agentResponse;
		this.state = agentInfo;
		this.token = jSONObject;
		this.output = jSONObject2;
		this.store = client;
		this.flags = mutableState;
		this.draft = draftState;
		this.pending = pendingState;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		// Every kind builds a fresh copy through m and runs it once with Unit.
		int kind = this.kind;
		CoroutineScope coroutineScope = (CoroutineScope)obj;
		Continuation continuation = (Continuation)obj2;
		switch (kind) {
			case 0:
			{
				SessionSyncCoroutine coroutine = (SessionSyncCoroutine)m(continuation, coroutineScope);
				Unit unit = Unit.INSTANCE;
				coroutine.invokeSuspend(unit);
				return unit;
			}
			case 1:
			{
				SessionSyncCoroutine coroutine = (SessionSyncCoroutine)m(continuation, coroutineScope);
				Unit unit = Unit.INSTANCE;
				coroutine.invokeSuspend(unit);
				return unit;
			}
			case 2:
			{
				SessionSyncCoroutine coroutine = (SessionSyncCoroutine)m(continuation, coroutineScope);
				Unit unit = Unit.INSTANCE;
				coroutine.invokeSuspend(unit);
				return unit;
			}
			default:
			{
				SessionSyncCoroutine coroutine = (SessionSyncCoroutine)m(continuation, coroutineScope);
				Unit unit = Unit.INSTANCE;
				coroutine.invokeSuspend(unit);
				return unit;
			}
		}
	}

	@Override
	public final Continuation m(Continuation continuation, Object obj) {
		// Each copy is built with that kind's constructor argument order, so every value lands
		// back in the field it came from.
		switch (kind) {
			case 0:
				return new SessionSyncCoroutine((PendingSubmission)input, (JSONObject)this.token, (JSONObject)this.output, (AgentInfo)this.state, (MobileState)this.flags,
						(ApiClient)this.store, (w0.i1_2)draft, (w0.i1_2)this.pending, continuation, 0);
			case 1:
				return new SessionSyncCoroutine((AgentResponse)input, (AgentInfo)this.state, (JSONObject)this.token, (JSONObject)this.output, (ApiClient)this.store,
						(MutableState)this.flags, (w0.i1_2)draft, this.pending, continuation);
			case 2:
				return new SessionSyncCoroutine((KeyGroupInfo)input, (AgentResponse)this.output, (AgentInfo)this.state, (JSONObject)this.token, (ArrayList)this.flags,
						(MutableState)this.store, (w0.i1_2)draft, (w0.i1_2)this.pending, continuation);
			default:
			{
				KeyGroupInfo group = (KeyGroupInfo)input;
				String str = (String)this.token;
				MutableState triggerState = (MutableState)this.output;
				MutableState selectedState = (MutableState)this.state;
				MutableState firstIdState = (MutableState)this.flags;
				MutableState secondIdState = (MutableState)this.store;
				MutableState pendingState = this.pending;
				return new SessionSyncCoroutine(group, str, triggerState, selectedState, firstIdState, secondIdState, draft, pendingState, continuation, 3);
			}
		}
	}

	@Override
	public final Object invokeSuspend(Object result) {
		try {
			int kind = this.kind;
			Unit unit = Unit.INSTANCE;
			MutableState pending = this.pending;
			MutableState draft = this.draft;
			Object store = this.store;
			Object flags = this.flags;
			Object token = this.token;
			Object output = this.output;
			Object input = this.input;
			Object state = this.state;
			switch (kind) {
				case 0:
				{
					CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
					y7.g_2.t(result);
					PendingSubmission submission = (PendingSubmission)input;
					String payload = submission.payload;
					// Kind 0 submits the stored payload only when both JSON objects exist and
					// nothing is running, loading history or busy.
					if (payload != null && (JSONObject)token != null && (JSONObject)output != null) {
						AgentInfo info = (AgentInfo)state;
						if (!info.running && !info.historyLoading && !((MobileState)flags).busy) {
							ApiClient client = (ApiClient)store;
							if (client != null && client.submitModelRequest((String)((w0.i1_2)draft).getValue(),
									(String)((w0.i1_2)pending).getValue(), payload)) {
								// The payload is cleared only after submitModelRequest returns
								// true, so a refused submission keeps it for a later attempt.
								submission.payload = null;
							}
						}
					}
					return unit;
				}
				case 1:
				{
					JSONObject key = (JSONObject)output;
					CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
					y7.g_2.t(result);
					// Kind 1 requests the default authorized models only while flags is false, no
					// response or token exists, history is not loading, the draft is empty and a
					// key is present.
					if (!(Boolean)((MutableState)flags).getValue() && (AgentResponse)input == null && !((AgentInfo)state).historyLoading
							&& (JSONObject)token == null && ((String)((w0.i1_2)draft).getValue()).length() == 0
							&& key != null) {
						ApiClient client = (ApiClient)store;
						Pair[] entries = new Pair[2];
						String keyId = ApiUtils.getId(key);
						entries[0] = new Pair("keyId", keyId);
						entries[1] = new Pair("q", "spark-2.6-4b");
						ApiClient.fetchResource$default(client, "defaultAuthorizedModels", g6.t_2.G(entries), 4);
						// pending records which key id the request was made for.
						pending.setValue(ApiUtils.getId(key));
					}
					return unit;
				}
				case 2:
				{
					w0.i1_2 secondState = (w0.i1_2)pending;
					w0.i1_2 firstState = (w0.i1_2)draft;
					CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
					y7.g_2.t(result);
					KeyGroupInfo group = (KeyGroupInfo)input;
					// Kind 2 fills both selections only when groups loaded without error, nothing
					// is pending or loading, and both selections are still empty. Choices already
					// made are never overwritten.
					if (group.groups != null && !group.loading && group.error == null && !(Boolean)((MutableState)store).getValue()
							&& (AgentResponse)output == null && !((AgentInfo)state).historyLoading && (JSONObject)token == null
							&& ((String)firstState.getValue()).length() == 0 && ((String)secondState.getValue()).length() == 0) {
						Pair picked = Pair.of(NumberFormatUtil.pickCharityModelPairs((ArrayList)flags));
						// A null pick leaves both selections empty.
						if (picked != null) {
							String first = (String)picked.first;
							String second = (String)picked.second;
							firstState.setValue(first);
							secondState.setValue(second);
						}
					}
					return unit;
				}
				default:
				{
					MutableState selectedState = (MutableState)state;
					KeyGroupInfo group = (KeyGroupInfo)input;
					CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
					y7.g_2.t(result);
					MutableState triggerState = (MutableState)output;
					List paths = ChargeFlow.inferencePaths;
					// Kind 3 acts only when the trigger is set and the group is not loading.
					if ((Boolean)triggerState.getValue() && !group.loading) {
						JSONObject current = group.currentKey();
						if (group.error == null && current != null
								&& Intrinsics.areEqual(ApiUtils.getId(current), ApiUtils.getId((JSONObject)selectedState.getValue()))
								&& ChargeFlow.isEditableListing((String)token, current)) {
							// The toString round trip gives a separate JSONObject, so later edits
							// leave the group's key untouched. flags and store get fresh random
							// ids.
							selectedState.setValue(new JSONObject(current.toString()));
							((MutableState)flags).setValue(UUID.randomUUID().toString());
							((MutableState)store).setValue(UUID.randomUUID().toString());
							draft.setValue(Boolean.TRUE);
							pending.setValue(Boolean.FALSE);
						}
						// Reset whether or not the copy happened, so each trigger is handled once.
						triggerState.setValue(Boolean.FALSE);
					}
					return unit;
				}
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	public SessionSyncCoroutine(KeyGroupInfo keyGroupInfo, AgentResponse agentResponse, AgentInfo agentInfo, JSONObject jSONObject, ArrayList arrayList, MutableState mutableState, w0.i1_2 draftState, w0.i1_2 pendingState, Continuation continuation) {
		super(2, continuation);
		this.kind = 2;
		this.input = keyGroupInfo;
		this.output = agentResponse;
		this.state = agentInfo;
		this.token = jSONObject;
		this.flags = arrayList;
		this.store = mutableState;
		this.draft = draftState;
		this.pending = pendingState;
	}

	public SessionSyncCoroutine(Object input, Object token, Object output, Object state, Object flags, Object store, MutableState draft, MutableState pending, Continuation continuation, int kind) {
		super(2, continuation);
		this.kind = kind;
		this.input = input;
		this.token = token;
		this.output = output;
		this.state = state;
		this.flags = flags;
		this.store = store;
		this.draft = draft;
		this.pending = pending;
	}

	// Rethrows checked exceptions without declaring them.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
