/*
 * Runs one of twelve short coroutine bodies chosen by the variant field. These bodies start
 * conversation tasks, send ApiClient resource fetches, update UI state holders, open and prepare
 * the conversation history database, and react to a finished store mutation. A caller builds an
 * instance through one of the three constructors, which store up to three captured values. d then
 * asks m for a fresh copy bound to the given continuation and runs that copy's o with Unit.
 * Variants 0 and 5 hand o's computed result back through d; all others return Unit.
 */
package app.tasks;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.agent.ConversationRepository;
import app.agent.TicketSync;
import app.agent2.AgentHistoryScreen;
import app.agent2.AgentScreensKt;
import app.agent2.MobileState;
import app.agent2.ApiClient;
import app.agent2.AuthMode;
import app.agent2.ConversationHistoryStore;
import app.agent2.RemoteData;
import app.agent2.ModelScreens;
import app.agent2.RedactedText;
import app.agent2.SavedSession;
import app.agent2.SearchViewModel;
import app.agent2.SelectionComponents;
import app.agent2.StoreScreens;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineStart;

import java.io.File;
import java.io.IOException;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public final class SessionCoroutine extends l6.i_2 implements t6.e_2 {
    /**
     * Selects both the body o runs and the constructor m copies through. The two dedicated
     * constructors fix 0 and 10, the generic one takes it from its last argument, and any value
     * above 10 falls to the default branch.
     */
    public final int variant;
    /**
     * Not final because variant 0 gets the CoroutineScope from m assigned here after construction;
     * in other variants it holds the first captured value, or the request map for variant 10.
     */
    public Object capturedC;
    /**
     * Second captured value whose type depends on the variant, for example a
     * ConversationRepository in variant 0 and an ApiClient in variants 3, 6, 8 and 11.
     */
    public final Object capturedA;
    /**
     * Third captured value, which the body itself writes in variants 2, 4 and 6.
     */
    public final Object capturedB;

    /**
     * Builds variant 0; capturedC stays null here and is filled only on the copy m makes, so o
     * must run on that copy, as d arranges.
     */
    public SessionCoroutine(ConversationRepository conversationRepository, SessionKey sessionKey, j6.c_2 continuation) {
        super(2, continuation);
        this.variant = 0;
        this.capturedA = conversationRepository;
        this.capturedB = sessionKey;
    }

    /**
     * Never runs o on this instance, only on the new copy from m, so d leaves this instance's
     * captured values as they were. Variants 0 and 5 return what o returns; every other variant
     * discards o's result and returns Unit.
     */
    @Override
    public final Object d(Object obj, Object obj2) {
        int i = this.variant;
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) obj;
        j6.c_2 continuation = (j6.c_2) obj2;
        switch (i) {
            case 0:
                return ((SessionCoroutine) m(continuation, coroutineScope)).o(Unit.INSTANCE);
            case 1:
                SessionCoroutine sessionCoroutine = (SessionCoroutine) m(continuation, coroutineScope);
                Unit unit = Unit.INSTANCE;
                sessionCoroutine.o(unit);
                return unit;
            case 2:
                SessionCoroutine sessionCoroutine2 = (SessionCoroutine) m(continuation, coroutineScope);
                Unit unit2 = Unit.INSTANCE;
                sessionCoroutine2.o(unit2);
                return unit2;
            case 3:
                SessionCoroutine sessionCoroutine3 = (SessionCoroutine) m(continuation, coroutineScope);
                Unit unit3 = Unit.INSTANCE;
                sessionCoroutine3.o(unit3);
                return unit3;
            case 4:
                SessionCoroutine sessionCoroutine4 = (SessionCoroutine) m(continuation, coroutineScope);
                Unit unit4 = Unit.INSTANCE;
                sessionCoroutine4.o(unit4);
                return unit4;
            case 5:
                return ((SessionCoroutine) m(continuation, coroutineScope)).o(Unit.INSTANCE);
            case 6:
                SessionCoroutine sessionCoroutine5 = (SessionCoroutine) m(continuation, coroutineScope);
                Unit unit5 = Unit.INSTANCE;
                sessionCoroutine5.o(unit5);
                return unit5;
            case 7:
                SessionCoroutine sessionCoroutine6 = (SessionCoroutine) m(continuation, coroutineScope);
                Unit unit6 = Unit.INSTANCE;
                sessionCoroutine6.o(unit6);
                return unit6;
            case 8:
                SessionCoroutine sessionCoroutine7 = (SessionCoroutine) m(continuation, coroutineScope);
                Unit unit7 = Unit.INSTANCE;
                sessionCoroutine7.o(unit7);
                return unit7;
            case 9:
                SessionCoroutine sessionCoroutine8 = (SessionCoroutine) m(continuation, coroutineScope);
                Unit unit8 = Unit.INSTANCE;
                sessionCoroutine8.o(unit8);
                return unit8;
            case 10:
                SessionCoroutine sessionCoroutine9 = (SessionCoroutine) m(continuation, coroutineScope);
                Unit unit9 = Unit.INSTANCE;
                sessionCoroutine9.o(unit9);
                return unit9;
            default:
                SessionCoroutine sessionCoroutine10 = (SessionCoroutine) m(continuation, coroutineScope);
                Unit unit10 = Unit.INSTANCE;
                sessionCoroutine10.o(unit10);
                return unit10;
        }
    }

    /**
     * Copies this coroutine for a new continuation by passing the captured values back through the
     * constructor matching the variant; the generic constructor takes them in C, A, B order, which
     * is why capturedC comes first.
     */
    @Override
    public final j6.c_2 m(j6.c_2 continuation, Object obj) {
        switch (this.variant) {
            case 0:
                // Only variant 0 keeps obj, the scope handed in by d, which o later uses when
                // starting the two conversation tasks.
                SessionCoroutine sessionCoroutine = new SessionCoroutine((ConversationRepository) this.capturedA, (SessionKey) this.capturedB, continuation);
                sessionCoroutine.capturedC = obj;
                return sessionCoroutine;
            case 1:
                return new SessionCoroutine((ApiClient) this.capturedC, (w0.i1_2) this.capturedA, (w0.i1_2) this.capturedB, continuation, 1);
            case 2:
                return new SessionCoroutine((ApiClient) this.capturedC, (w0.i1_2) this.capturedA, (w0.z0_2) this.capturedB, continuation, 2);
            case 3:
                return new SessionCoroutine((MobileState) this.capturedC, (ApiClient) this.capturedA, (RemoteData) this.capturedB, continuation, 3);
            case 4:
                return new SessionCoroutine((JSONObject) this.capturedC, (w0.i1_2) this.capturedA, (w0.z0_2) this.capturedB, continuation, 4);
            case 5:
                return new SessionCoroutine((ConversationHistoryStore) this.capturedC, (String) this.capturedA, (t6.c_2) this.capturedB, continuation, 5);
            case 6:
                return new SessionCoroutine((w0.z0_2) this.capturedC, (ApiClient) this.capturedA, (w0.z0_2) this.capturedB, continuation, 6);
            case 7:
                return new SessionCoroutine((SearchViewModel) this.capturedC, (f6.l_2) this.capturedA, (SavedSession) this.capturedB, continuation, 7);
            case 8:
                return new SessionCoroutine((RemoteData) this.capturedC, (ApiClient) this.capturedA, (w0.z0_2) this.capturedB, continuation, 8);
            case 9:
                return new SessionCoroutine((MobileState) this.capturedC, (t6.c_2) this.capturedA, (w0.f1_2) this.capturedB, continuation, 9);
            case 10:
                return new SessionCoroutine((MobileState) this.capturedA, (ApiClient) this.capturedB, (Map) this.capturedC, continuation);
            default:
                return new SessionCoroutine((MobileState) this.capturedC, (ApiClient) this.capturedA, (w0.z0_2) this.capturedB, continuation, 11);
        }
    }

    /**
     * Runs the chosen body from start to end; no branch records a resume point, so each call
     * repeats the whole body.
     */
    @Override
    public final Object o(Object obj) {
        try {
            switch (this.variant) {
                case 0:
                    CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
                    y7.g_2.t(obj);
                    kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.capturedC;
                    CoroutineStart startMode = CoroutineStart.DEFAULT;
                    // Passes two ConversationTask objects, tagged 1 and 2, with the same
                    // repository and session key to e7.x_2.s on the same scope; the result of the
                    // second call becomes the return value.
                    e7.x_2.s(coroutineScope, null, new ConversationTask((ConversationRepository) this.capturedA, (SessionKey) this.capturedB, null, 1), 1);
                    return e7.x_2.s(coroutineScope, null, new ConversationTask((ConversationRepository) this.capturedA, (SessionKey) this.capturedB, null, 2), 1);
                case 1:
                    CoroutineSingletons coroutineState2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    y7.g_2.t(obj);
                    w0.i1_2 mutableKeyValue = (w0.i1_2) this.capturedA;
                    // The selection request goes out only when c7.i_2.a0 returns false for the key
                    // id; the model id is sent as read, without that check.
                    if (!c7.i_2.a0((String) mutableKeyValue.getValue())) {
                        ApiClient apiClient = (ApiClient) this.capturedC;
                        f6.g_2[] pairs = new f6.g_2[2];
                        String str = (String) mutableKeyValue.getValue();
                        pairs[0] = new f6.g_2("keyId", str);
                        String str2 = (String) ((w0.i1_2) this.capturedB).getValue();
                        pairs[1] = new f6.g_2("modelId", str2);
                        // Both ids travel as a two-entry map that g6.t_2.G builds from the keyId
                        // and modelId pairs.
                        ApiClient.fetchResource(apiClient, "authorizedSelection", g6.t_2.G(pairs), 4);
                    }
                    return Unit.INSTANCE;
                case 2:
                    CoroutineSingletons coroutineState3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    y7.g_2.t(obj);
                    w0.i1_2 mutableKeyValue2 = (w0.i1_2) this.capturedA;
                    // Unlike variant 1, the key id is copied into capturedB after this check
                    // whether or not a request was sent.
                    if (!c7.i_2.a0((String) mutableKeyValue2.getValue())) {
                        ApiClient apiClient2 = (ApiClient) this.capturedC;
                        String str3 = (String) mutableKeyValue2.getValue();
                        ApiClient.fetchResource(apiClient2, "authorizedModels", g6.u_2.C(new f6.g_2("keyId", str3)), 4);
                    }
                    ((w0.z0_2) this.capturedB).setValue((String) mutableKeyValue2.getValue());
                    return Unit.INSTANCE;
                case 3:
                    ApiClient apiClient3 = (ApiClient) this.capturedA;
                    CoroutineSingletons coroutineState4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    y7.g_2.t(obj);
                    // Without an account neither request is sent.
                    if (!((MobileState) this.capturedC).hasAccount()) {
                        return Unit.INSTANCE;
                    }
                    ApiClient.fetchResource(apiClient3, "authorized", null, 6);
                    RemoteData keyGroupInfo = (RemoteData) this.capturedB;
                    // The default key is requested only when the key group data holds no value and
                    // is not marked loading, so runs made while it loads don't ask again.
                    if (keyGroupInfo.value == null && !keyGroupInfo.loading) {
                        ApiClient.fetchResource(apiClient3, "defaultAuthorizedKey", null, 6);
                    }
                    return Unit.INSTANCE;
                case 4:
                    CoroutineSingletons coroutineState5 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    y7.g_2.t(obj);
                    // A null object leaves both holders untouched; otherwise the text holder is
                    // cleared to an empty string and the flag in capturedB is set through
                    // AgentHistoryScreen.setFlag.
                    if (((JSONObject) this.capturedC) != null) {
                        ((w0.i1_2) this.capturedA).setValue("");
                        AgentHistoryScreen.setFlag((w0.z0_2) this.capturedB, true);
                    }
                    return Unit.INSTANCE;
                case 5:
                    CoroutineSingletons coroutineState6 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    y7.g_2.t(obj);
                    Object obj2 = ConversationHistoryStore.LOCK;
                    Object obj3 = ConversationHistoryStore.LOCK;
                    ConversationHistoryStore conversationHistoryStore = (ConversationHistoryStore) this.capturedC;
                    String str4 = (String) this.capturedA;
                    t6.c_2 function1 = (t6.c_2) this.capturedB;
                    // Holding ConversationHistoryStore.LOCK keeps two runs of this body from
                    // setting up or using the database at the same time.
                    synchronized (obj3) {
                        // Opens the history database, verifies its pragmas and ensures the table exists;
                        // any failure is reported as an IOException carrying the given message.
                        try {
                            File parentFile = conversationHistoryStore.historyFile.getParentFile();
                            u6.j_2.c(parentFile);
                            // The parent directory is created when missing; a failed mkdirs throws
                            // an IOException that the outer catch replaces with one carrying str4.
                            if (!parentFile.isDirectory()) {
                                File parentFile2 = conversationHistoryStore.historyFile.getParentFile();
                                u6.j_2.c(parentFile2);
                                if (!parentFile2.mkdirs()) {
                                    throw new IOException();
                                }
                            }
                            // With a null cursor factory the default cursors are used, and the
                            // file is created if it does not exist yet.
                            SQLiteDatabase sQLiteDatabase = SQLiteDatabase.openOrCreateDatabase(conversationHistoryStore.historyFile, (SQLiteDatabase.CursorFactory) null);
                            Object invoke;
                            try {
                                // Incremental auto-vacuum returns freed pages to the file system
                                // only on request; SQLite applies a changed auto_vacuum mode to a
                                // database that already has tables only after a VACUUM.
                                sQLiteDatabase.execSQL("PRAGMA auto_vacuum=INCREMENTAL");
                                Cursor cursor = sQLiteDatabase.rawQuery("PRAGMA journal_mode=TRUNCATE", (String[]) null);
                                try {
                                    if (!cursor.moveToFirst() || !u6.j_2.b(cursor.getString(0), "truncate")) {
                                        throw new IOException();
                                    }
                                } catch (Throwable th) {
                                    try {
                                        throw th;
                                    } finally {
                                        t5.b_2.l(cursor, th);
                                    }
                                }
                                t5.b_2.l(cursor, null);
                                Cursor cursor3 = sQLiteDatabase.rawQuery("PRAGMA secure_delete=ON", (String[]) null);
                                try {
                                    // secure_delete answers 1 when deleted content is overwritten
                                    // with zeros; any other answer, or no row at all, aborts
                                    // setup.
                                    if (!cursor3.moveToFirst() || cursor3.getInt(0) != 1) {
                                        throw new IOException();
                                    }
                                } catch (Throwable th) {
                                    try {
                                        throw th;
                                    } finally {
                                        t5.b_2.l(cursor3, th);
                                    }
                                }
                                t5.b_2.l(cursor3, null);
                                // The composite primary key lets one conversation id exist under
                                // different owner hashes, but only once per owner.
                                sQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS conversation(owner_hash TEXT NOT NULL,id TEXT NOT NULL,started_at INTEGER NOT NULL,updated_at INTEGER NOT NULL,payload BLOB NOT NULL,PRIMARY KEY(owner_hash,id))");
                                // The callback runs while the lock is held and the database is
                                // open; its result is what o, and then d, return.
                                invoke = function1.e(sQLiteDatabase);
                            } catch (Throwable th) {
                                try {
                                    throw th;
                                } finally {
                                    t5.b_2.l(sQLiteDatabase, th);
                                }
                            }
                            t5.b_2.l(sQLiteDatabase, null);
                            return invoke;
                        } catch (Exception unused) {
                            throw new IOException(str4);
                        }
                    }
                case 6:
                    CoroutineSingletons coroutineState7 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    y7.g_2.t(obj);
                    w0.q2_2 mutableState = (w0.z0_2) this.capturedC;
                    int i = SelectionComponents.zeroValue;
                    // With no auth target in the current state nothing is written.
                    AuthMode authKey = ((MobileState) mutableState.getValue()).authTarget;
                    if (authKey == null) {
                        return Unit.INSTANCE;
                    }
                    // The target is copied into capturedB first; then apiClient's stateFlow value
                    // is replaced by a MobileState.copy of the session read from the flow at that
                    // moment.
                    ApiClient apiClient4 = (ApiClient) this.capturedA;
                    ((w0.z0_2) this.capturedB).setValue(authKey);
                    h7.d0_2 mutableStateFlow = apiClient4.stateFlow;
                    MobileState agentSession = (MobileState) mutableStateFlow.getValue();
                    u6.j_2.f("it", agentSession);
                    mutableStateFlow.h(null, MobileState.copy(agentSession, false, null, null, null, null, null, false, null, null, null, null, 0L, false, null, false, null, null, false, null, 0L, null, null, 0L, false, 0L, null, 66060287));
                    return Unit.INSTANCE;
                case 7:
                    CoroutineSingletons coroutineState8 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    y7.g_2.t(obj);
                    ApiClient apiClient5 = ((SearchViewModel) this.capturedC).coordinator;
                    f6.l_2 expectedValues = (f6.l_2) this.capturedA;
                    String str5 = (String) expectedValues.a;
                    String str6 = (String) expectedValues.b;
                    RedactedText redactedText = ((SavedSession) this.capturedB).token;
                    apiClient5.getClass();
                    u6.j_2.f("expectedOrigin", str5);
                    u6.j_2.f("expectedToken", redactedText);
                    // All three checks must match before a ticket sync starts. The device id is
                    // checked against the expected origin, the account id against the expected id,
                    // and the current identity text against the saved token text. Any mismatch
                    // returns without side effects.
                    if (!u6.j_2.b(apiClient5.getDeviceId(), str5)) {
                        return Unit.INSTANCE;
                    }
                    JSONObject jSONObject = ((MobileState) apiClient5.stateFlow.getValue()).account;
                    // When no account is loaded, null is compared with the expected id.
                    if (!u6.j_2.b(jSONObject != null ? AgentScreensKt.getId(jSONObject) : null, str6)) {
                        return Unit.INSTANCE;
                    }
                    RedactedText redactedText2 = apiClient5.currentIdentity;
                    if (!u6.j_2.b(redactedText2 != null ? redactedText2.text : null, redactedText.text)) {
                        return Unit.INSTANCE;
                    }
                    long j = apiClient5.sessionId;
                    // The sync gets the client's current sessionId and starts on the client's own
                    // scope, not the caller's.
                    e7.x_2.s(apiClient5.coroutineScope, null, new TicketSync(apiClient5, j, null, 2), 1);
                    return Unit.INSTANCE;
                case 8:
                    CoroutineSingletons coroutineState9 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    y7.g_2.t(obj);
                    w0.q2_2 mutableState2 = (w0.z0_2) this.capturedB;
                    c7.g_2 numberRegex = ModelScreens.numberRegex;
                    // The loaded group list is consulted only when c7.i_2.a0 returns false for the
                    // selected group id.
                    if (!c7.i_2.a0((String) mutableState2.getValue())) {
                        List jsonObjectList = AgentScreensKt.toJsonObjectList(((RemoteData) this.capturedC).value);
                        // Nothing to request when the selected group is already in the list
                        if (!jsonObjectList.isEmpty()) {
                            Iterator it = jsonObjectList.iterator();
                            while (it.hasNext()) {
                                // Example: with loaded ids g1 and g2, a selection of g2 returns
                                // here, while g3 lets the loop finish and groupSelection is
                                // requested for g3.
                                if (u6.j_2.b(AgentScreensKt.getId((JSONObject) it.next()), (String) mutableState2.getValue())) {
                                    return Unit.INSTANCE;
                                }
                            }
                        }
                        ApiClient.fetchResource(
                                (ApiClient) this.capturedA,
                                "groupSelection",
                                g6.u_2.C(new f6.g_2("groupId", (String) mutableState2.getValue())),
                                4
                        );
                    }
                    return Unit.INSTANCE;
                case 9:
                    MobileState agentSession2 = (MobileState) this.capturedC;
                    CoroutineSingletons coroutineState10 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    y7.g_2.t(obj);
                    w0.f1_2 mutableLong = (w0.f1_2) this.capturedB;
                    LinkedHashMap linkedHashMap = StoreScreens.statusLabels;
                    // A negative stored revision means no mutation is awaited. Otherwise the body
                    // acts once the session revision passes the stored one, e.g. stored 5 and
                    // session revision 6.
                    if (mutableLong.g() >= 0L) {
                        if (agentSession2.mutationRevision > mutableLong.g()) {
                            // The reset to -1 comes before the success check, so it fires once per
                            // awaited mutation, failed ones included, and later runs fail the
                            // non-negative test.
                            mutableLong.h(-1L);
                            if (agentSession2.mutationSucceeded) {
                                JSONObject valueJson = agentSession2.getResource("storeOrder").asJsonObject();
                                if (valueJson != null) {
                                    String id = AgentScreensKt.getId(valueJson);
                                    if (id == null) {
                                        return Unit.INSTANCE;
                                    }
                                    // An order id for which c7.i_2.a0 returns true is handled like
                                    // a missing id, so the callback only receives ids that pass
                                    // that check.
                                    String str7 = c7.i_2.a0(id) ? null : id;
                                    if (str7 == null) {
                                        return Unit.INSTANCE;
                                    }
                                    ((t6.c_2) this.capturedA).e(str7);
                                }
                            }
                        }
                    }
                    return Unit.INSTANCE;
                case 10:
                    CoroutineSingletons coroutineState11 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    y7.g_2.t(obj);
                    // The request map reaches the tickets fetch as given, and only while an
                    // account is present.
                    if (!((MobileState) this.capturedA).hasAccount()) {
                        return Unit.INSTANCE;
                    }
                    ApiClient.fetchResource((ApiClient) this.capturedB, "tickets", (Map) this.capturedC, 4);
                    return Unit.INSTANCE;
                default:
                    w0.q2_2 mutableState3 = (w0.z0_2) this.capturedB;
                    CoroutineSingletons coroutineState12 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    y7.g_2.t(obj);
                    // Needs an account and a ticket id that passes the c7.i_2.a0 check; the
                    // resource name is the id with a ticket: prefix, e.g. ticket:abc for id abc.
                    if (!((MobileState) this.capturedC).hasAccount() || c7.i_2.a0((String) mutableState3.getValue())) {
                        return Unit.INSTANCE;
                    }
                    ApiClient.fetchResource((ApiClient) this.capturedA, "ticket:" + ((String) mutableState3.getValue()), null, 6);
                    return Unit.INSTANCE;
            }
        } catch (Throwable th2) {
            // rethrow lets a checked exception, such as the IOException from variant 5, leave o as
            // is even though o declares none.
            throw rethrow(th2);
        }
    }

    /**
     * Builds variant 10, keeping the session and client in capturedA and capturedB and the request
     * map in capturedC.
     */
    public SessionCoroutine(MobileState agentSession, ApiClient apiClient, Map map, j6.c_2 continuation) {
        super(2, continuation);
        this.variant = 10;
        this.capturedA = agentSession;
        this.capturedB = apiClient;
        this.capturedC = map;
    }

    /**
     * Generic constructor for the other variants; its first argument lands in capturedC, not
     * capturedA, matching the order m passes them in.
     */
    public SessionCoroutine(Object obj, Object obj2, Object obj3, j6.c_2 continuation, int i) {
        super(2, continuation);
        this.variant = i;
        this.capturedC = obj;
        this.capturedA = obj2;
        this.capturedB = obj3;
    }

    /**
     * The cast to the caller's type parameter is unchecked at run time, so the original Throwable,
     * checked or not, propagates unchanged without a throws clause at the call site; the declared
     * return value is never produced.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
