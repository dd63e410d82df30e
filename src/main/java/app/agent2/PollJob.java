/*
 * Runs one of three state-check bodies, chosen by the label that each constructor fixes. Label 0
 * reacts to a newer mutation revision by clearing a pending marker and choosing an error path from
 * the status. Label 1 tracks authCompleted and resets four states when it grows. Label 2 waits for
 * a target mutation revision and then runs two callbacks or shows an error. invoke builds a fresh
 * instance through m and runs its body with o(Unit), and the six fields hold different objects
 * under each label.
 */
package app.agent2;

import androidx.compose.runtime.MutableState;
import g6.l_2;
import h5.f_2;
import java.util.UUID;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import org.json.JSONObject;
import u6.j_2;
import w0.f1_2;
import y7.g_2;

public final class PollJob extends l6.i_2 implements Function2 {

    public final int label;

    public final Object state;

    public final Object payload;

    public final MutableState timestamp;

    public final MutableState errorMessage;

    public final Object lastInput;

    public final MutableState requestId;

    /**
     * For label 1, timestamp holds a state whose value is read as a MobileState, state holds the
     * f1_2, and payload, lastInput, requestId and errorMessage are the states that o resets.
     */
    public PollJob(MutableState mutableState, f1_2 mutableLong, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, Continuation continuation) {
        super(2, continuation);
        this.label = 1;
        this.timestamp = mutableState;
        this.state = mutableLong;
        this.errorMessage = mutableState2;
        this.lastInput = mutableState3;
        this.requestId = mutableState4;
        this.payload = mutableState5;
    }

    /**
     * For label 2, the two Function0 values go into payload and lastInput, the f1_2 goes into
     * requestId, the scope state into timestamp and the message state into errorMessage.
     */
    public PollJob(MobileState agentSession, Function0 function0, Function0 function02, f1_2 mutableLong, MutableState mutableState, MutableState mutableState2, Continuation continuation) {
        super(2, continuation);
        this.label = 2;
        this.state = agentSession;
        this.payload = function0;
        this.lastInput = function02;
        this.requestId = mutableLong;
        this.timestamp = mutableState;
        this.errorMessage = mutableState2;
    }

    /**
     * For label 0, timestamp holds the Long marker, payload holds the optional JSONObject, and
     * errorMessage, lastInput and requestId are the states written in o.
     */
    public PollJob(MobileState session, JSONObject jSONObject, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, Continuation continuation) {
        super(2, continuation);
        this.label = 0;
        this.state = session;
        this.payload = jSONObject;
        this.timestamp = mutableState;
        this.errorMessage = mutableState2;
        this.lastInput = mutableState3;
        this.requestId = mutableState4;
    }

    /**
     * Rebuilds an instance with the same label and captured values but the new continuation. It
     * undoes each constructor's field mapping so every value returns to its original slot.
     */
    @Override
    public final Continuation m(Continuation continuation, Object obj) {
        switch (this.label) {
            case 0:
                MobileState session = (MobileState) this.state;
                JSONObject jSONObject = (JSONObject) this.payload;
                MutableState state = (MutableState) this.lastInput;
                MutableState mutableState = this.requestId;

                return new PollJob(session, jSONObject, this.timestamp, this.errorMessage, state, mutableState, continuation);
            case 1:
                f1_2 mutableLong = (f1_2) this.state;
                MutableState errorMessage = (MutableState) this.lastInput;
                MutableState mutableState2 = (MutableState) this.payload;

                return new PollJob(this.timestamp, mutableLong, this.errorMessage, errorMessage, this.requestId, mutableState2, continuation);
            default:
                MobileState session2 = (MobileState) this.state;
                Function0 payloadAction = (Function0) this.payload;
                Function0 lastInputAction = (Function0) this.lastInput;
                f1_2 counter = (f1_2) this.requestId;

                return new PollJob(session2, payloadAction, lastInputAction, counter, this.timestamp, this.errorMessage, continuation);

        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.label) {
            case 0:
                PollJob job = (PollJob) m((Continuation) obj2, (CoroutineScope) obj);
                Unit unit = Unit.INSTANCE;
                job.o(unit);
                return unit;
            case 1:
                PollJob job2 = (PollJob) m((Continuation) obj2, (CoroutineScope) obj);
                Unit unit2 = Unit.INSTANCE;
                job2.o(unit2);
                return unit2;
            default:
                PollJob job3 = (PollJob) m((Continuation) obj2, (CoroutineScope) obj);
                Unit unit3 = Unit.INSTANCE;
                job3.o(unit3);
                return unit3;
        }
    }

    @Override
    public final Object o(Object result) {
        int label = this.label;
        Unit unit = Unit.INSTANCE;
        MutableState errorMessage = this.errorMessage;

        Object lastInput = this.lastInput;
        Object payload = this.payload;
        MutableState requestId = this.requestId;
        Object state = this.state;
        MutableState timestamp = this.timestamp;
        switch (label) {
            case 0:
                MobileState session = (MobileState) state;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                g_2.t(result);
                // Nothing happens while the marker is null or the session's mutationRevision has
                // not passed it; for example, marker 5 needs revision 6 or higher.
                Long nonce = (Long) timestamp.getValue();
                if (nonce != null) {
                    long nonceValue = nonce;
                    if (session.mutationRevision > nonceValue) {
                        timestamp.setValue(null);
                        if (!session.mutationSucceeded && !session.mutationUncertain) {
                            Integer status = session.mutationFailureStatus;
                            // The 404/409 branch needs a non-null payload; with a null payload, a
                            // 409 falls through to the second list, which clears lastInput and
                            // stores a new random UUID string in requestId.
                            if ((JSONObject) payload != null
                                    && l_2.F(f_2.y(new Integer[]{new Integer(404), new Integer(409)}), status)) {
                                errorMessage.setValue(Boolean.TRUE);
                            } else if (l_2.F(f_2.y(new Integer[]{new Integer(400), new Integer(403), new Integer(409), new Integer(413), new Integer(422)}), status)) {
                                ((MutableState) lastInput).setValue(null);
                                requestId.setValue(UUID.randomUUID().toString());
                            }
                        }
                    }
                }
                return unit;
            case 1:
                CoroutineSingletons suspended2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                g_2.t(result);
                int zeroValue = SelectionComponents.zeroValue;
                long revision = ((MobileState) timestamp.getValue()).authCompleted;
                f1_2 mutableLong = (f1_2) state;
                // A lower authCompleted only lowers the stored value through h, with no reset; for
                // example, stored 5 and authCompleted 3 gives 3.
                if (revision < mutableLong.g()) {
                    mutableLong.h(((MobileState) timestamp.getValue()).authCompleted);
                }
                // After that adjustment this test is true only when authCompleted exceeds the
                // stored value. For example, stored 3 and authCompleted 4 stores 4, nulls three
                // states and sets requestId to NavTab.home; equal values change nothing.
                if (((MobileState) timestamp.getValue()).authCompleted > mutableLong.g()) {
                    mutableLong.h(((MobileState) timestamp.getValue()).authCompleted);

                    errorMessage.setValue(null);
                    ((MutableState) lastInput).setValue(null);
                    requestId.setValue(NavTab.home);
                    ((MutableState) payload).setValue(null);
                }
                return unit;
            default:
                MobileState session2 = (MobileState) state;
                CoroutineSingletons suspended3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                g_2.t(result);
                f1_2 mutableLong2 = (f1_2) requestId;
                // A negative g() value skips the whole check, and h(-1) below is called before the
                // outcome is handled.
                if (mutableLong2.g() >= 0) {
                    String scope = (String) timestamp.getValue();
                    String mutationScope = session2.mutationScope;
                    long revision2 = session2.mutationRevision;
                    // Keeps waiting only while the scope matches and the revision is still below
                    // the target; a different scope, or a revision at or past the target,
                    // proceeds. For example, with target 7 and the same scope, revision 6 waits
                    // and 7 or 8 proceeds.
                    if (!j_2.b(scope, mutationScope) || revision2 >= mutableLong2.g()) {
                        // confirmed requires the same scope and exactly the target revision, so
                        // revision 8 or a changed scope counts as unconfirmed.
                        boolean confirmed = j_2.b((String) timestamp.getValue(), session2.mutationScope) && revision2 == mutableLong2.g();
                        mutableLong2.h(-1L);
                        boolean failureStatus = confirmed && session2.mutationSucceeded;

                        String str3 = "提交结果未确认，请刷新核对";
                        // Despite its name, this flag is true on a confirmed success, which runs
                        // payload and then lastInput in that order.
                        if (failureStatus != false) {
                            ((Function0) payload).invoke();
                            ((Function0) lastInput).invoke();
                        } else {
                            // The session error is shown only when the result is confirmed and the
                            // error is non-null; otherwise the fixed fallback message is used, so
                            // revision 8 with an error set still shows the fallback.
                            String str4 = session2.error;
                            if (str4 != null) {
                                if (!confirmed) {
                                    str4 = null;
                                }
                                if (str4 != null) {
                                    str3 = str4;
                                }
                            }

                            errorMessage.setValue(str3);
                        }

                    }
                }
                return unit;
        }
    }
}
