/*
 * Packs many small callbacks into one t6.c_2 object. The int kind picks a branch in e, first and
 * second hold the values that branch captured, and e's argument supplies the input for each call.
 * Some branches copy immutable state (MobileState, ConversationTurn, SessionState2) and return the
 * changed copy. Others run SQLite work on conversation rows, place layout children in list order,
 * or register an observer, flag or child and return a handle object. Because the fields are final
 * and set in a constructor, each instance always runs the same branch with the same captured pair.
 */
package app.tasks;

import android.app.Activity;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.view.Window;
import android.view.WindowManager;

import app.agent2.ApiClient;
import app.agent2.AgentRunStatus;
import app.agent2.ApiException;
import app.agent2.AuthMode;
import app.agent2.ChatSortComparator;
import app.agent2.ClosableRegistry;
import app.agent2.ConversationHistoryStore;
import app.agent2.ConversationModelCall;
import app.agent2.ConversationOwner;
import app.agent2.ConversationState;
import app.agent2.ConversationSummary;
import app.agent2.ConversationTool;
import app.agent2.ConversationTurn;
import app.agent2.MobileState;
import app.agent2.PendingUpload;
import app.agent2.RedactedText;
import app.agent2.SessionState2;
import app.agent2.RemoteData;
import app.agent2.RemotePending;
import app.agent2.RemoteSession;
import app.agent2.RemoteTabs;
import app.agent2.RemoteTarget;
import app.agent2.SavedConversation;
import app.agent2.TimedFlag;
import app.agent2.ToastDismisser;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

import org.json.JSONObject;

/**
 * Every kind shares this class, so the casts in e depend on the constructor receiving the matching
 * kind, first and second. A mismatched pair fails with ClassCastException, which leaves e
 * unchanged through rethrow.
 */
public final class ActionHandler implements t6.c_2 {
    /**
     * Selects the switch branch in e. Values 0 to 28 have their own cases, and any other value,
     * including negatives, runs the default branch.
     */
    public final int kind;
    /**
     * Holds the first captured value. Its type differs per kind and is fixed only by the cast in
     * the matching case.
     */
    public final Object first;
    /**
     * Holds the second captured value, cast per kind in the same way as first.
     */
    public final Object second;

    /**
     * Stores the three values with no checks. Validity is only tested later, when e casts them.
     */
    public ActionHandler(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Each call casts obj to the input type of the chosen kind. Branches either return f6.n_2.a, a
     * new state copy, a list, or a handle object built from the captured pair.
     */
    @Override
    public final Object e(Object obj) {
        try {
            // Each case returns directly, so no branch falls through into the next.
            switch (this.kind) {
                case 0: {
                    x2.w_2 scrollState = (x2.w_2) this.first;
                    t6.c_2 function1 = (t6.c_2) this.second;
                    x2.w_2 scrollState2 = (x2.w_2) obj;
                    // function1 receives the incoming scroll state only when u6.j_2.b returns
                    // false for the stored and incoming pair. Repeated equal values therefore
                    // cause no call.
                    if (!u6.j_2.b(scrollState, scrollState2)) {
                        function1.e(scrollState2);
                    }
                    return f6.n_2.a;
                }
                case 1: {
                    List list = (List) this.first;
                    ContentMeasurePolicy contentMeasurePolicy = (ContentMeasurePolicy) this.second;
                    f2.b1_2 placementScope = (f2.b1_2) obj;
                    // The snapshot list is built from the captured list and the policy's data
                    // provider. If resolveSnapshots returns null, nothing is placed.
                    ArrayList snapshots = SessionActions.resolveSnapshots(list, (t6.a_2) contentMeasurePolicy.data);
                    if (snapshots != null) {
                        int size = snapshots.size();
                        for (int i = 0; i < size; i++) {
                            f6.g_2 pair = (f6.g_2) snapshots.get(i);
                            f2.c1_2 placeable = (f2.c1_2) pair.a;
                            t6.a_2 position = (t6.a_2) pair.b;
                            // A pair with no position provider is placed at 0L. Otherwise the
                            // provider is read at placement time, so it yields the current value
                            // rather than one taken when the handler was built.
                            f2.b1_2.i(placementScope, placeable, position != null ? ((e3.j_2) position.a()).a : 0L);
                        }
                    }
                    return f6.n_2.a;
                }
                case 2: {
                    w0.z0_2 mutableState = (w0.z0_2) this.first;
                    s.j_2 poller = (s.j_2) this.second;
                    return new DisposableHandle(0, mutableState, poller);
                }
                case 3: {
                    s2.e_2 selection = (s2.e_2) this.first;
                    w0.e1_2 counter = ((CounterHolder) this.second).counter;
                    // Assembles one s2.d0_2 from up to four parts and stores a rebuilt modifier
                    // into stateBox.current.
                    StateBox stateBox = (StateBox) obj;
                    s2.m_2 selectionSource = (s2.m_2) selection.a;
                    s2.j0_2 snapshot = selectionSource.a();
                    s2.d0_2 span = snapshot != null ? snapshot.a : null;
                    s2.j0_2 snapshot2;
                    s2.d0_2 combine;
                    // Bit 1 of counter.g() decides whether snapshot.b joins the chain. For
                    // example, with g() = 5, bits 1 and 4 are set, so b and d are used and c is
                    // skipped.
                    if ((counter.g() & 1) != 0 && (snapshot2 = selectionSource.a()) != null) {
                        combine = snapshot2.b;
                    } else {
                        combine = null;
                    }
                    // The chain is combined left to right: span, then b, then c, then d. Each
                    // existing part calls c on the next one, and a missing part simply passes the
                    // next one on.
                    if (span != null) {
                        combine = span.c(combine);
                    }
                    s2.j0_2 snapshot3;
                    s2.d0_2 combine2;
                    if ((counter.g() & 2) != 0 && (snapshot3 = selectionSource.a()) != null) {
                        combine2 = snapshot3.c;
                    } else {
                        combine2 = null;
                    }
                    if (combine != null) {
                        combine2 = combine.c(combine2);
                    }
                    s2.j0_2 snapshot4;
                    s2.d0_2 span2;
                    if ((counter.g() & 4) != 0 && (snapshot4 = selectionSource.a()) != null) {
                        span2 = snapshot4.d;
                    } else {
                        span2 = null;
                    }
                    // If nothing earlier in the chain exists, span2 alone (possibly null) becomes
                    // the result.
                    s2.d0_2 combined = combine2 != null ? combine2.c(span2) : span2;
                    u6.q_2 flag = new u6.q_2(0);
                    // current is rebuilt from stateBox.initial each time, never from the previous
                    // current. Repeated calls therefore replace the earlier result instead of
                    // stacking onto it.
                    stateBox.current = stateBox.initial.b(new c.e_2(flag, selection, combined, 3));
                    return f6.n_2.a;
                }
                case 4: {
                    SelectionHolder selectionHolder = (SelectionHolder) this.first;
                    s2.e_2 selection = (s2.e_2) this.second;
                    p1.g0_2 output = (p1.g0_2) obj;
                    s2.g_2 anchor = selectionHolder.anchor;
                    w0.i1_2 state = selectionHolder.state;
                    s2.i0_2 rangeBounds = (s2.i0_2) state.getValue();
                    s2.h0_2 rangeInfo;
                    s2.g_2 layout;
                    if (rangeBounds != null && (rangeInfo = rangeBounds.a) != null) {
                        layout = rangeInfo.a;
                    } else {
                        layout = null;
                    }
                    p1.i_2 geometry = null;
                    // Geometry is built only when the holder's anchor matches the layout stored in
                    // the current range bounds. Otherwise geometry stays null and output is left
                    // untouched.
                    if (u6.j_2.b(anchor, layout)) {
                        s2.i0_2 rangeBounds2 = (s2.i0_2) state.getValue();
                        if (rangeBounds2 != null) {
                            s2.n_2 lineMap = rangeBounds2.b_4;
                            s2.e_2 resolve = SelectionHolder.resolve(selection, rangeBounds2);
                            if (resolve != null) {
                                // resolve.b_4 is the first index and resolve.c is one past the
                                // last. That is why the last box is read at endIndex - 1.
                                int endIndex = resolve.c;
                                int startIndex = resolve.b_4;
                                geometry = rangeBounds2.i(startIndex, endIndex);
                                o1.c_2 boundsAt = rangeBounds2.b(startIndex);
                                int lastIndex = endIndex - 1;
                                o1.c_2 boundsAt2 = rangeBounds2.b(lastIndex);
                                // When lineMap.d gives the same value for the first and last
                                // index, left is the smaller .a of the two boxes; otherwise it is
                                // 0. For example, boxes at 12.0 and 4.5 on one line give 4.5.
                                float left = lineMap.d(startIndex) == lineMap.d(lastIndex) ? Math.min(boundsAt2.a, boundsAt.a) : 0.0F;
                                float top = boundsAt.b_4;
                                long leftBits = Float.floatToRawIntBits(left);
                                // packs (left, top) and flips both sign bits, moving the path by (-left, -top)
                                geometry.j((Float.floatToRawIntBits(top) & 0xffffffffL | leftBits << 32) ^ 0x8000000080000000L);
                            }
                        }
                    }
                    // A PathShape is built only from a non-null geometry, so output.j and
                    // output.e(true) run only after a successful resolve.
                    PathShape authMode = geometry != null ? new PathShape(geometry) : null;
                    if (authMode != null) {
                        output.j(authMode);
                        output.e(true);
                    }
                    return f6.n_2.a;
                }
                case 5: {
                    List list2 = (List) this.first;
                    List list3 = (List) this.second;
                    f2.b1_2 placementScope2 = (f2.b1_2) obj;
                    // Either list may be null and is then skipped. list2 is always placed before
                    // list3.
                    if (list2 != null) {
                        int size2 = list2.size();
                        for (int i5 = 0; i5 < size2; i5++) {
                            f6.g_2 pair2 = (f6.g_2) list2.get(i5);
                            // Positions in list2 are stored values that are read directly. list3
                            // below holds providers instead, which are read at placement time and
                            // default to 0L.
                            f2.b1_2.i(placementScope2, (f2.c1_2) pair2.a, ((e3.j_2) pair2.b).a);
                        }
                    }
                    if (list3 != null) {
                        int size3 = list3.size();
                        for (int i6 = 0; i6 < size3; i6++) {
                            f6.g_2 pair3 = (f6.g_2) list3.get(i6);
                            f2.c1_2 placeable = (f2.c1_2) pair3.a;
                            t6.a_2 position = (t6.a_2) pair3.b;
                            f2.b1_2.i(placementScope2, placeable, position != null ? ((e3.j_2) position.a()).a : 0L);
                        }
                    }
                    return f6.n_2.a;
                }
                case 6: {
                    TimedFlag timedFlag = (TimedFlag) this.first;
                    ClosableRegistry closableRegistry = (ClosableRegistry) this.second;
                    u6.j_2.f("$this$DisposableEffect", (w0.i0_2) obj);
                    // The argument is only null-checked by u6.j_2.f. The returned handle keeps the
                    // flag and registry for its own tag 2.
                    return new DisposableHandle(2, timedFlag, closableRegistry);
                }
                case 7: {
                    androidx.lifecycle.v_2 lifecycle = (androidx.lifecycle.v_2) this.first;
                    w0.z0_2 mutableState2 = (w0.z0_2) this.second;
                    u6.j_2.f("$this$DisposableEffect", (w0.i0_2) obj);
                    // A fresh u6.q_2 is created for each effect, so observers from separate
                    // effects never share it.
                    u6.q_2 flag = new u6.q_2(0);
                    b.e_2 observer = new b.e_2(1, flag, mutableState2);
                    // The observer is registered before the handle exists. The handle receives the
                    // same lifecycle and observer objects, so it can refer to exactly this
                    // registration.
                    lifecycle.a(observer);
                    return new DisposableHandle(3, lifecycle, observer);
                }
                case 8: {
                    ConversationOwner conversationOwner = (ConversationOwner) this.first;
                    String str = (String) this.second;
                    SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) obj;
                    u6.j_2.f("db", sQLiteDatabase);
                    // Rows are matched by the owner fingerprint as well as the id, so a row with
                    // the same id under another owner is not deleted.
                    String computeFingerprint = ConversationHistoryStore.computeFingerprint(conversationOwner);
                    // requireUuid runs before beginTransaction. Any exception it throws therefore
                    // leaves the database untouched.
                    ConversationHistoryStore.requireUuid(str);
                    // The finally block ends the transaction even when delete throws. Without
                    // setTransactionSuccessful the delete is rolled back.
                    sQLiteDatabase.beginTransaction();
                    try {
                        sQLiteDatabase.delete("conversation", "owner_hash=? AND id=?", new String[]{computeFingerprint, str});
                        sQLiteDatabase.setTransactionSuccessful();
                    } finally {
                        sQLiteDatabase.endTransaction();
                    }
                    // Runs only after endTransaction returns. A failed delete propagates before
                    // this line, so it is skipped.
                    ConversationHistoryStore.vacuumIncremental(sQLiteDatabase);
                    return f6.n_2.a;
                }
                case 9: {
                    ConversationHistoryStore conversationHistoryStore = (ConversationHistoryStore) this.first;
                    ConversationOwner conversationOwner2 = (ConversationOwner) this.second;
                    SQLiteDatabase sQLiteDatabase2 = (SQLiteDatabase) obj;
                    u6.j_2.f("db", sQLiteDatabase2);
                    String computeFingerprint2 = ConversationHistoryStore.computeFingerprint(conversationOwner2);
                    // only turns from the last seven days are kept
                    long longValue = ((Number) conversationHistoryStore.dispatcher.a()).longValue() - 604800000L;
                    h6.b_2 listConversationIds = ConversationHistoryStore.listConversationIds(sQLiteDatabase2, computeFingerprint2);
                    ArrayList arrayList = new ArrayList<>();
                    ListIterator iterator = listConversationIds.listIterator(0);
                    while (iterator.hasNext()) {
                        f6.g_2 pair4 = (f6.g_2) iterator.next();
                        String conversationId = (String) pair4.a;
                        String title = (String) pair4.b;
                        SavedConversation loadConversation = ConversationHistoryStore.loadConversation(sQLiteDatabase2, conversationId, title);
                        Iterable turns = loadConversation.turns;
                        ArrayList arrayList2 = new ArrayList<>();
                        for (Object item : turns) {
                            // The comparison is strict, so a turn created exactly at the cutoff is
                            // dropped.
                            if (((ConversationTurn) item).createdAt > longValue) {
                                arrayList2.add(item);
                            }
                        }
                        int sizeOf = g6.m_2.C(arrayList2);
                        ArrayList arrayList3 = new ArrayList<>(sizeOf);
                        int size4 = arrayList2.size();
                        for (int i7 = 0; i7 < size4; i7++) {
                            ConversationTurn conversationTurn2 = (ConversationTurn) arrayList2.get(i7);
                            // a turn still running when stored counts as interrupted
                            AgentRunStatus agentRunStatus = h5.f_2.y(new AgentRunStatus[]{AgentRunStatus.Preparing, AgentRunStatus.Streaming}).contains(conversationTurn2.status)
                                    ? AgentRunStatus.Interrupted : conversationTurn2.status;
                            // Every model call is copied rather than reused, so the returned turns
                            // share no call objects with the loaded conversation.
                            Iterable modelCalls = conversationTurn2.modelCalls;
                            int sizeOf2 = g6.m_2.C(modelCalls);
                            ArrayList arrayList4 = new ArrayList<>(sizeOf2);
                            for (ConversationModelCall conversationModelCall : (Iterable<ConversationModelCall>) modelCalls) {
                                arrayList4.add(ConversationModelCall.copy$default(conversationModelCall, null, null, false, null, 47));
                            }
                            Iterable tools = conversationTurn2.tools;
                            int sizeOf3 = g6.m_2.C(tools);
                            ArrayList arrayList5 = new ArrayList<>(sizeOf3);
                            for (ConversationTool conversationTool : (Iterable<ConversationTool>) tools) {
                                // Only the literal status "running" is rewritten to "interrupted".
                                // Any other tool status, including null, is kept.
                                if (u6.j_2.b(conversationTool.status, "running")) {
                                    conversationTool = ConversationTool.copy(conversationTool, "interrupted", null, 23);
                                }
                                arrayList5.add(conversationTool);
                            }
                            // The copy replaces status, tools and model calls together. Turn order
                            // from the loaded conversation is kept.
                            arrayList3.add(ConversationTurn.copy$default(conversationTurn2, null, null, agentRunStatus, null, arrayList5, null, false, null, arrayList4, 6847));
                        }
                        // A conversation with no turns left after filtering is dropped entirely.
                        // Kept ones keep the loaded createdAt and the title from the id list.
                        SavedConversation savedConversation = arrayList3.isEmpty() ? null : new SavedConversation(loadConversation.createdAt, title, arrayList3);
                        if (savedConversation != null) {
                            arrayList.add(savedConversation);
                        }
                    }
                    // The filtered conversations are returned as a list ordered by
                    // ChatSortComparator(1), not in database order.
                    return g6.l_2.Y(arrayList, new ChatSortComparator(1));
                }
                case 10: {
                    ApiClient accountSession = (ApiClient) this.first;
                    w0.z0_2 mutableState3 = (w0.z0_2) this.second;
                    AuthMode authKey = (AuthMode) obj;
                    u6.j_2.f("it", authKey);
                    // The UI state is set before the session page, so both hold the same AuthMode
                    // after this call.
                    mutableState3.setValue(authKey);
                    accountSession.setPage(authKey);
                    return f6.n_2.a;
                }
                case 11: {
                    String str2 = (String) this.first;
                    t6.c_2 function12 = (t6.c_2) this.second;
                    MobileState mobileState = (MobileState) obj;
                    u6.j_2.f("state", mobileState);
                    ConversationState conversationState = mobileState.chat;
                    Iterable turns = conversationState.turns;
                    int sizeOf4 = g6.m_2.C(turns);
                    ArrayList arrayList6 = new ArrayList<>(sizeOf4);
                    for (ConversationTurn conversationTurn3 : (Iterable<ConversationTurn>) turns) {
                        // Every turn whose id equals str2 is replaced by function12's result.
                        // Duplicates are each transformed, and the positions of all turns stay the
                        // same.
                        if (conversationTurn3.id.equals(str2)) {
                            conversationTurn3 = (ConversationTurn) function12.e(conversationTurn3);
                        }
                        arrayList6.add(conversationTurn3);
                    }
                    // Only the chat part is swapped for a copy with the new turn list. All other
                    // MobileState parts come from the input.
                    return MobileState.copy(mobileState, false, null, null, null, null, null, false, null, null, null, null, 0L, false, null, false, null, null, false, null, 0L, null, null, 0L, false, 0L, ConversationState.copy(conversationState, arrayList6, false, null, null, null, false, null, null, 254), 33554431);
                }
                case 12: {
                    ApiClient accountSession2 = (ApiClient) this.first;
                    String str3 = (String) this.second;
                    JSONObject jSONObject = (JSONObject) obj;
                    u6.j_2.f("result", jSONObject);
                    // JSONObject.getString throws JSONException when "proof" is absent. That
                    // happens before any field is assigned, so the session is left unchanged.
                    String string = jSONObject.getString("proof");
                    u6.j_2.e("getString(...)", string);
                    accountSession2.pendingIdentity = new RedactedText(string);
                    // The token and proof are stored before the expiry is parsed. A bad expiry
                    // therefore still leaves both set.
                    accountSession2.sessionToken = str3;
                    long j = 0;
                    try {
                        // Instant.parse expects ISO-8601 instant text. A missing key or unparsable
                        // text is caught, and remoteVersion becomes 0.
                        j = Instant.parse(jSONObject.getString("expiresAt")).toEpochMilli();
                    } catch (Exception unused) {
                    }
                    accountSession2.remoteVersion = j;
                    h7.d0_2 stateFlow = accountSession2.stateFlow;
                    MobileState mobileState2 = (MobileState) stateFlow.getValue();
                    u6.j_2.f("it", mobileState2);
                    // The updated state is written through stateFlow.h, using a copy of the state
                    // value read just before.
                    stateFlow.h(null, MobileState.copy(mobileState2, false, null, null, null, null, null, false, null, null, null, null, 0L, false, null, false, null, null, false, null, 0L, null, null, 0L, false, 0L, null, 66715647));
                    return f6.n_2.a;
                }
                case 13: {
                    JSONObject jSONObject2 = (JSONObject) this.first;
                    JSONObject jSONObject3 = (JSONObject) this.second;
                    MobileState mobileState3 = (MobileState) obj;
                    // authCompleted grows by one on every call, for example from 4 to 5. Observers
                    // can use this to tell repeated results apart even when the two JSON objects
                    // are equal.
                    return MobileState.copy(mobileState3, false, null, null, jSONObject2, jSONObject3, null, false, null, null, null, null, 0L, false, null, false, null, null, false, null, mobileState3.authCompleted + 1L, null, "", 0L, false, 0L, null, 64487079);
                }
                case 14: {
                    String str4 = (String) this.first;
                    JSONObject jSONObject4 = (JSONObject) this.second;
                    MobileState mobileState4 = (MobileState) obj;
                    Map map = mobileState4.resources;
                    RemoteData remoteData = new RemoteData(jSONObject4, false, null, false, null, 30);
                    // The resources map is rebuilt through g6.t_2.J with str4 paired to new
                    // RemoteData wrapping jSONObject4. The input map object is not changed by this
                    // line.
                    return MobileState.copy(mobileState4, false, null, null, null, null, g6.t_2.J(map, new f6.g_2(str4, remoteData)), false, null, null, null, null, 0L, false, null, false, null, null, false, null, 0L, null, null, 0L, false, 0L, null, 67108831);
                }
                case 15: {
                    ConversationModelCall conversationModelCall = (ConversationModelCall) this.first;
                    Exception exc = (Exception) this.second;
                    ConversationTurn conversationTurn4 = (ConversationTurn) obj;
                    Iterable modelCalls = conversationTurn4.modelCalls;
                    int sizeOf5 = g6.m_2.C(modelCalls);
                    ArrayList arrayList7 = new ArrayList<>(sizeOf5);
                    for (ConversationModelCall conversationModelCall2 : (Iterable<ConversationModelCall>) modelCalls) {
                        // Every model call with the same modelName as the captured one gets the
                        // error text. Calls for other models are kept as they are.
                        if (conversationModelCall2.modelName.equals(conversationModelCall.modelName)) {
                            // An ApiException with code 404 gets a fixed notice text. Any other
                            // exception, including other codes, gets ApiClient.describeError's
                            // text.
                            conversationModelCall2 = ConversationModelCall.copy$default(conversationModelCall2, null, null, false, (!(exc instanceof ApiException) || ((ApiException) exc).code != 404) ? ApiClient.describeError(exc) : "暂无用量，请稍后刷新", 15);
                        }
                        arrayList7.add(conversationModelCall2);
                    }
                    // Only the model call list is replaced. The turn's status and response stay as
                    // they were.
                    return ConversationTurn.copy$default(conversationTurn4, null, null, null, null, null, null, false, null, arrayList7, 8191);
                }
                case 16: {
                    ApiClient accountSession3 = (ApiClient) this.first;
                    SavedConversation savedConversation2 = (SavedConversation) this.second;
                    MobileState mobileState5 = (MobileState) obj;
                    ConversationState conversationState2 = mobileState5.chat;
                    Iterable sessions = conversationState2.sessions;
                    ArrayList arrayList8 = new ArrayList<>();
                    for (Object item : sessions) {
                        // Any summary with the saved conversation's id is removed first. Appending
                        // the fresh summary below then cannot produce a duplicate entry.
                        if (!u6.j_2.b(((ConversationSummary) item).id, savedConversation2.id)) {
                            arrayList8.add(item);
                        }
                    }
                    // The kept summaries and the new one are joined, then ordered by
                    // ChatSortComparator(2), and the result goes into the chat state's session
                    // list.
                    return MobileState.copy(mobileState5, false, null, null, null, null, null, false, null, null, null, null, 0L, false, null, false, null, null, false, null, 0L, null, null, 0L, false, 0L,
                            ConversationState.copy(conversationState2, null, false, null, null,
                                    g6.l_2.Y(g6.l_2.T(arrayList8, ApiClient.mapSummaries(accountSession3, h5.d_2.o(savedConversation2))), new ChatSortComparator(2)), false, null, null, 175),
                            33554431);
                }
                case 17: {
                    ApiClient accountSession4 = (ApiClient) this.first;
                    Exception exc2 = (Exception) this.second;
                    ConversationTurn conversationTurn5 = (ConversationTurn) obj;
                    // The checks run in order. With no analyticsSink and at least one tool, the
                    // status is ToolRequested. Otherwise a non-empty response or a fatal
                    // ApiException gives Interrupted, and any remaining case gives Failed. For
                    // example, an empty response with an IOException gives Failed.
                    AgentRunStatus status = accountSession4.analyticsSink == null && !conversationTurn5.tools.isEmpty() ? AgentRunStatus.ToolRequested
                            : conversationTurn5.response.length() > 0 || exc2 instanceof ApiException && ((ApiException) exc2).fatal ? AgentRunStatus.Interrupted
                            : AgentRunStatus.Failed;
                    return ConversationTurn.copy$default(conversationTurn5, null, null, status, null, null, null, false, null, null, 16319);
                }
                case 18: {
                    c7.g_2 result = (c7.g_2) this.first;
                    String str7 = (String) this.second;
                    MobileState mobileState6 = (MobileState) obj;
                    Map map2 = mobileState6.resources;
                    Object obj3 = result.b;
                    // contains is true when the list g6.k_2.z builds from "pending" and "running"
                    // holds str7. Any other status, including null, gives false.
                    boolean contains = g6.k_2.z(new String[]{"pending", "running"}).contains(str7);
                    RemoteData remoteData2 = new RemoteData(obj3, contains, null, false, null, 28);
                    return MobileState.copy(mobileState6, false, null, null, null, null, g6.t_2.J(map2, new f6.g_2("publicationCheck", remoteData2)), false, null, null, null, null, 0L, false, null, false, null, null, false, null, 0L, null, null, 0L, false, 0L, null, 67108831);
                }
                case 19: {
                    Map map3 = (Map) this.first;
                    w0.z0_2 mutableState4 = (w0.z0_2) this.second;
                    String str8 = (String) obj;
                    u6.j_2.f("title", str8);
                    // Performs a reverse lookup: it finds the key whose value matches the title.
                    // When several keys match, the first one in the map's iteration order wins.
                    Iterator it3 = ((Iterable) map3.entrySet()).iterator();
                    Object found;
                    while (true) {
                        if (!it3.hasNext()) {
                            found = null;
                            break;
                        }
                        found = it3.next();
                        if (u6.j_2.b(((Map.Entry) found).getValue(), str8)) {
                            break;
                        }
                    }
                    Map.Entry entry = (Map.Entry) found;
                    String key = entry != null ? (String) entry.getKey() : null;
                    // When no value matches, the state is set to an empty string rather than null.
                    mutableState4.setValue(key == null ? "" : key);
                    return f6.n_2.a;
                }
                case 20: {
                    RemoteTarget remoteTarget = (RemoteTarget) this.first;
                    String str9 = (String) this.second;
                    SessionState2 remoteAgentState = (SessionState2) obj;
                    u6.j_2.f("it", remoteAgentState);
                    RemoteTabs remoteTabs = remoteAgentState.tabs;
                    Map selected = remoteTabs.selected;
                    u6.j_2.f("session", str9);
                    Map visible = remoteTabs.visible;
                    // A target with no visible list falls back to g6.q_2.a, so the loops below
                    // still run on an empty sequence.
                    List list8 = (List) visible.get(remoteTarget);
                    if (list8 == null) {
                        list8 = g6.q_2.a;
                    }
                    ArrayList arrayList9 = new ArrayList<>();
                    for (Object obj4 : list8) {
                        if (!u6.j_2.b((String) obj4, str9)) {
                            arrayList9.add(obj4);
                        }
                    }
                    String str10;
                    if (u6.j_2.b((String) selected.get(remoteTarget), str9)) {
                        // the closed tab was selected: select its left neighbour, else the first one left
                        int indexOf = list8.indexOf(str9) - 1;
                        str10 = (String) g6.l_2.M(indexOf >= 0 ? indexOf : 0, arrayList9);
                        if (str10 == null) {
                            str10 = (String) g6.l_2.R(arrayList9);
                        }
                    } else {
                        // Closing a tab that is not selected keeps the current selection
                        // unchanged.
                        str10 = (String) selected.get(remoteTarget);
                    }
                    Map withEntry = g6.t_2.J(visible, new f6.g_2(remoteTarget, arrayList9));
                    Map hidden = remoteTabs.hidden;
                    // The closed session is added to the target's hidden sessions, and the result
                    // goes through g6.l_2.G before it is stored.
                    List hiddenSessions = g6.l_2.G(g6.l_2.U(remoteTabs.hiddenSessions(remoteTarget), str9));
                    // When no tab name results, the selection map goes through g6.t_2.H for the
                    // target instead of receiving a new entry.
                    return SessionState2.copy$default(remoteAgentState, null, null, false, null, null, false, false, false, false, false,
                            RemoteTabs.copy$default(remoteTabs, withEntry, g6.t_2.J(hidden, new f6.g_2(remoteTarget, hiddenSessions)),
                                    str10 == null ? g6.t_2.H(remoteTarget, selected) : g6.t_2.J(selected, new f6.g_2(remoteTarget, str10)), null, 0L, 24),
                            null, null, null, null, null, null, 130047);
                }
                case 21: {
                    RemotePending remotePending = (RemotePending) this.first;
                    String str11 = (String) this.second;
                    SessionState2 remoteAgentState2 = (SessionState2) obj;
                    u6.j_2.f("it", remoteAgentState2);
                    Iterable pending = remoteAgentState2.pending;
                    int sizeOf6 = g6.m_2.C(pending);
                    ArrayList arrayList10 = new ArrayList<>(sizeOf6);
                    for (RemotePending remotePending2 : (Iterable<RemotePending>) pending) {
                        // Every pending entry with the same operation gets str11 as its status.
                        // All other fields are copied over unchanged, and list order is kept.
                        if (u6.j_2.b(remotePending2.operation, remotePending.operation)) {
                            u6.j_2.f("status", str11);
                            String str12 = remotePending2.operation;
                            RemoteTarget remoteTarget3 = remotePending2.target;
                            String str13 = remotePending2.label;
                            String str14 = remotePending2.type;
                            Long l = remotePending2.expiresAt;
                            boolean z2 = remotePending2.conflict;
                            remotePending2 = new RemotePending(str12, remoteTarget3, str13, str14, l, str11, z2);
                        }
                        arrayList10.add(remotePending2);
                    }
                    // Only the pending list is replaced in the copy of the agent state.
                    return SessionState2.copy$default(remoteAgentState2, null, null, false, null, null, false, false, false, false, false, null, arrayList10, null, null, null, null, null, 129023);
                }
                case 22: {
                    String str15 = (String) this.first;
                    w0.z0_2 mutableState5 = (w0.z0_2) this.second;
                    String str16 = (String) obj;
                    u6.j_2.f("it", str16);
                    Map value = (Map) mutableState5.getValue();
                    List list = h5.d_2.o(str16);
                    // The entry for str15 is replaced by a list holding just the new string. It
                    // does not append to any earlier list.
                    mutableState5.setValue(g6.t_2.J(value, new f6.g_2(str15, list)));
                    return f6.n_2.a;
                }
                case 23: {
                    PendingUpload pendingUpload = (PendingUpload) this.first;
                    w0.z0_2 mutableState6 = (w0.z0_2) this.second;
                    u6.j_2.f("$this$DisposableEffect", (w0.i0_2) obj);
                    // The upload and the state holder are handed to the handle. This constructor
                    // takes no tag number.
                    return new DisposableHandle(pendingUpload, mutableState6);
                }
                case 24: {
                    String str17 = (String) this.first;
                    RemoteSession remoteSession = (RemoteSession) this.second;
                    p2.k_2 semantics = (p2.k_2) obj;
                    u6.j_2.f("$this$semantics", semantics);
                    // The flag is true only when str17 matches the shown session's id, and it is
                    // false whenever remoteSession is null.
                    p2.v_2.g(semantics, u6.j_2.b(str17, remoteSession != null ? remoteSession.sessionId : null));
                    return f6.n_2.a;
                }
                case 25: {
                    Context context = (Context) this.first;
                    w0.z0_2 mutableState7 = (w0.z0_2) this.second;
                    u6.j_2.f("$this$DisposableEffect", (w0.i0_2) obj);
                    // A context that is not an Activity yields no window, so no flags are read or
                    // added.
                    Activity activity = context instanceof Activity ? (Activity) context : null;
                    Window window = activity != null ? activity.getWindow() : null;
                    boolean notSecure = false;
                    if (window != null) {
                        WindowManager.LayoutParams attributes = window.getAttributes();
                        // 0x2000 and the 8192 added below are the same bit. Without attributes,
                        // notSecure stays false, so wasSecure is true.
                        if (attributes != null && (attributes.flags & 0x2000) == 0) {
                            notSecure = true;
                        }
                    }
                    // remembers whether FLAG_SECURE was already set before forcing it on
                    boolean wasSecure = !notSecure;
                    if (window != null) {
                        window.addFlags(8192);
                    }
                    // The handle receives the earlier flag state together with the window, so both
                    // are available to it later.
                    return new ToastDismisser(wasSecure, window, mutableState7);
                }
                case 26: {
                    f7.d_2 handlerHolder = (f7.d_2) this.first;
                    b.i_2 runnable = (b.i_2) this.second;
                    // Only this runnable is passed to removeCallbacks on handlerHolder.c.
                    handlerHolder.c.removeCallbacks(runnable);
                    return f6.n_2.a;
                }
                case 27: {
                    m.f0_2 tracker = (m.f0_2) this.first;
                    m.d0_2 observer = (m.d0_2) this.second;
                    // The observer is registered before the flag is set to TRUE, and the returned
                    // handle keeps both tracker and observer.
                    tracker.a.b(observer);
                    tracker.b.setValue(Boolean.TRUE);
                    return new DisposableHandle(7, tracker, observer);
                }
                case 28: {
                    kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.first;
                    m.i1_2 group = (m.i1_2) this.second;
                    e7.v_2 start = e7.v_2.DEFAULT;
                    // A coroutine running m.g1_2 for the group is started in the captured scope.
                    // The call returns a new m.h1_2 at once, without waiting for that work.
                    e7.x_2.s(scope, null, new m.g1_2(group, null), 1);
                    return new m.h1_2();
                }
                // Any kind not listed above lands here. group2 is added to group.j, and the handle
                // keeps both groups.
                default: {
                    m.i1_2 group = (m.i1_2) this.first;
                    m.i1_2 group2 = (m.i1_2) this.second;
                    group.j.add(group2);
                    return new DisposableHandle(8, group, group2);
                }
            }
        } catch (Throwable thrown) {
            // rethrow never returns normally. The throw statement only marks this path as ending,
            // so every failure leaves with its original type.
            throw rethrow(thrown);
        }
    }

    /**
     * Fixes kind at 15. The ApiClient argument is not stored, so case 15 works only from the model
     * call and the exception.
     */
    public ActionHandler(ConversationModelCall conversationModelCall, Exception exc, ApiClient accountSession) {
        this.kind = 15;
        this.first = conversationModelCall;
        this.second = exc;
    }

    /**
     * The first argument is not stored. The kind comes from the last argument, and first and
     * second come from the middle two.
     */
    public ActionHandler(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.first = obj2;
        this.second = obj3;
    }

    // rethrows checked exceptions (e.g. from JSONObject.getString) unchanged
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the throwable is thrown unchanged without being
        // wrapped.
        throw (T) thrown;
    }
}
