/*
 * Turns a single MutableState into one of about thirty callbacks, chosen by kind, through the
 * method e. Most branches write their argument into the state, some after passing a string through
 * n0 or a length check. Others store a derived Boolean or an id, invoke a function held in the
 * state, append a speech-recognition result, or, in case 8, test the stored id. Every branch
 * returns Unit except case 8, which returns the comparison result.
 */
package app.tasks;

import android.content.Intent;

import androidx.compose.runtime.MutableState;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import u6.Intrinsics;

import org.json.JSONObject;

public final class StateUpdateLambda implements t6.c_2 {
    public final int kind;
    /**
     * Shared target of every branch. Only case 1 checks it for null; every other branch
     * dereferences it directly.
     */
    public final MutableState state;

    /**
     * kind picks the branch in e, so one state can back several callbacks built with different
     * kinds.
     */
    public StateUpdateLambda(MutableState mutableState, int kind) {
        this.kind = kind;
        this.state = mutableState;
    }

    @Override
    public final Object e(Object object) {
        switch(this.kind) {
            case 0: {
                n0.m_2 selectionChange = (n0.m_2) object;
                // Stores b_4 when c is true, otherwise a.
                s2.g_2 text = selectionChange.c ? selectionChange.b_4 : selectionChange.a;
                this.state.setValue(text);
                return Unit.INSTANCE;
            }
            case 1: {
                List list = (List) object;
                MutableState mutableState = this.state;
                if(mutableState != null) {
                    mutableState.setValue(list);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                o1.b_2 command = (o1.b_2) object;
                ((Function1) this.state.getValue()).invoke(command);
                return Unit.INSTANCE;
            }
            case 3: {
                e.b_2 result = (e.b_2) object;
                Intrinsics.f("result", result);
                // -1 is the "OK" result code of the speech recognizer activity.
                if(result.a == -1) {
                    Intent data = result.b;
                    if(data != null) {
                        ArrayList<String> rawCandidates = data.getStringArrayListExtra("android.speech.extra.RESULTS");
                        if(rawCandidates != null) {
                            // Only the candidate picked by L is used, and it is appended to the
                            // current text instead of replacing it. A missing intent, list or
                            // candidate leaves the state unchanged.
                            String transcript = (String) g6.l_2.L(rawCandidates);
                            if(transcript != null) {
                                MutableState mutableState = this.state;
                                mutableState.setValue((String) mutableState.getValue() + transcript);
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 4: {
                String str = (String) object;
                Intrinsics.f("it", str);
                this.state.setValue(str);
                return Unit.INSTANCE;
            }
            case 5: {
                String str = (String) object;
                Intrinsics.f("it", str);
                this.state.setValue(str);
                return Unit.INSTANCE;
            }
            case 6: {
                String str = (String) object;
                Intrinsics.f("it", str);
                this.state.setValue(str);
                return Unit.INSTANCE;
            }
            case 7: {
                n1.s_2 event = (n1.s_2) object;
                Intrinsics.f("it", event);
                // Stores the Boolean returned by b() on the event.
                Boolean value = ((n1.t_2) event).b();
                this.state.setValue(value);
                return Unit.INSTANCE;
            }
            case 8: {
                JSONObject json = (JSONObject) object;
                Intrinsics.f("it", json);
                // Unlike the setters, this branch only tests: it returns whether the object's id
                // equals the stored string and writes nothing.
                return Intrinsics.areEqual(app.agent2.AgentScreensKt.getId(json), (String) this.state.getValue());
            }
            case 9: {
                JSONObject json = (JSONObject) object;
                Intrinsics.f("it", json);
                // Stores the id of the chosen object, which a case 8 callback built on the same
                // state compares against.
                String key = app.agent2.AgentScreensKt.getId(json);
                this.state.setValue(key);
                return Unit.INSTANCE;
            }
            case 10: {
                String str = (String) object;
                Intrinsics.f("it", str);
                this.state.setValue(str);
                return Unit.INSTANCE;
            }
            case 11: {
                String str = (String) object;
                Intrinsics.f("it", str);
                this.state.setValue(str);
                return Unit.INSTANCE;
            }
            case 12: {
                String str = (String) object;
                Intrinsics.f("it", str);
                // Cases 12, 20 and 23 pass the input through n0 with 100 before storing it. Case
                // 13 uses 2000, 21 uses 200 and 27 uses 120.
                String text = c7.i_2.n0(100, str);
                this.state.setValue(text);
                return Unit.INSTANCE;
            }
            case 13: {
                String str = (String) object;
                Intrinsics.f("it", str);
                String text = c7.i_2.n0(2000, str);
                this.state.setValue(text);
                return Unit.INSTANCE;
            }
            case 14: {
                f2.w_2 coordinates = (f2.w_2) object;
                Intrinsics.f("coordinates", coordinates);
                // Example: a box with a and c both 10 has width 0, so false is stored even when
                // the height is positive.
                o1.c_2 region = f2.m1_2.f(coordinates);
                // Visible only when the bounding box has a positive width and height.
                Boolean visible = region.c - region.a > 0.0F && region.d - region.b_4 > 0.0F;
                this.state.setValue(visible);
                return Unit.INSTANCE;
            }
            case 15:
                // Cases 15 to 18 store the given Function0 itself, so readers of the state get the
                // function, not its result.
                this.state.setValue((Function0) object);
                return Unit.INSTANCE;
            case 16:
                this.state.setValue((Function0) object);
                return Unit.INSTANCE;
            case 17:
                this.state.setValue((Function0) object);
                return Unit.INSTANCE;
            case 18:
                this.state.setValue((Function0) object);
                return Unit.INSTANCE;
            case 19: {
                String str = (String) object;
                Intrinsics.f("it", str);
                // Does nothing when the state holds null. Otherwise the held function receives
                // n0's result for 100, and the state itself is not written.
                Function1 callback = (Function1) this.state.getValue();
                if(callback != null) {
                    callback.invoke(c7.i_2.n0(100, str));
                }
                return Unit.INSTANCE;
            }
            case 20: {
                String str = (String) object;
                Intrinsics.f("it", str);
                String text = c7.i_2.n0(100, str);
                this.state.setValue(text);
                return Unit.INSTANCE;
            }
            case 21: {
                String str = (String) object;
                Intrinsics.f("it", str);
                String text = c7.i_2.n0(200, str);
                this.state.setValue(text);
                return Unit.INSTANCE;
            }
            case 22: {
                String str = (String) object;
                Intrinsics.f("it", str);
                this.state.setValue(str);
                return Unit.INSTANCE;
            }
            case 23: {
                String str = (String) object;
                Intrinsics.f("it", str);
                String text = c7.i_2.n0(100, str);
                this.state.setValue(text);
                return Unit.INSTANCE;
            }
            case 24: {
                String str = (String) object;
                Intrinsics.f("it", str);
                this.state.setValue(str);
                return Unit.INSTANCE;
            }
            case 25: {
                String str = (String) object;
                Intrinsics.f("it", str);
                this.state.setValue(str);
                return Unit.INSTANCE;
            }
            case 26: {
                String str = (String) object;
                Intrinsics.f("it", str);
                this.state.setValue(str);
                return Unit.INSTANCE;
            }
            case 27: {
                String str = (String) object;
                Intrinsics.f("it", str);
                String text = c7.i_2.n0(120, str);
                this.state.setValue(text);
                return Unit.INSTANCE;
            }
            case 28: {
                String str = (String) object;
                Intrinsics.f("it", str);
                // Input longer than 64000 characters is dropped and the previous value kept.
                // Exactly 64000 is accepted.
                if(str.length() <= 64000) {
                    this.state.setValue(str);
                }
                return Unit.INSTANCE;
            }
            // Every kind not listed, including 29 and above or negatives, stores the string
            // unchanged.
            default: {
                String str = (String) object;
                Intrinsics.f("it", str);
                this.state.setValue(str);
                return Unit.INSTANCE;
            }
        }
    }
}
