/*
 * Handles a picked Uri. It takes the pending pair out of selectedUri and clears it, then launches
 * DocumentGrantFlow in scope only when every check passes. The uri and pendingOrder must be
 * non-null, the pair must be present, and its first element must be the same TimedFlag instance
 * held in selectedValue. That flag must be enabled, its timeMillis must equal the pair's second
 * value, and backFlag must be false. In every other case the result is dropped.
 */
package app.agent2;

import android.net.Uri;

import kotlinx.coroutines.CoroutineScope;
import f6.Pair;
import f6.Unit;
import t6.Function1;
import w0.MutableState;

public final class UriResultHandler implements Function1 {
    public final ClosableRegistry pendingOrder;
    public final CoroutineScope scope;
    public final MutableState selectedUri;
    public final MutableState selectedValue;
    public final MutableState backFlag;
    public final MutableState stateI;
    public final MutableState stateJ;
    public final MutableState stateK;
    public final MutableState stateL;
    public final MutableState stateM;
    public final MutableState stateN;

    public UriResultHandler(ClosableRegistry pendingOrder, CoroutineScope scope, MutableState selectedUri, MutableState selectedValue, MutableState backFlag, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6) {
        this.pendingOrder = pendingOrder;
        this.scope = scope;
        this.selectedUri = selectedUri;
        this.selectedValue = selectedValue;
        this.backFlag = backFlag;
        this.stateI = mutableState;
        this.stateJ = mutableState2;
        this.stateK = mutableState3;
        this.stateL = mutableState4;
        this.stateM = mutableState5;
        this.stateN = mutableState6;
    }

    @Override // t6.Function1
    public final Object invoke(Object obj) {
        Uri uri = (Uri) obj;
        MutableState mutableState = this.selectedUri;
        Pair pending = (Pair) mutableState.getValue();
        // The pending pair is cleared before any check, so every result, even a null uri or a
        // mismatch, uses up the request.
        mutableState.setValue(null);
        if (uri != null) {
            ClosableRegistry pendingOrder = this.pendingOrder;
            if (pendingOrder != null && pending != null) {
                Object first = pending.a;
                MutableState selectedValue = this.selectedValue;
                // This is an identity comparison, so an equal but different TimedFlag does not
                // match.
                if (first == (TimedFlag) selectedValue.getValue()) {
                    TimedFlag flag = (TimedFlag) first;
                    // A pair recorded for a different timeMillis than the flag's current one is
                    // ignored.
                    if (flag.enabled && ((Number) pending.b).longValue() == flag.timeMillis) {
                        MutableState backFlag = this.backFlag;
                        if (!(Boolean) backFlag.getValue()) {
                            DocumentGrantFlow documentGrantFlow = new DocumentGrantFlow(pendingOrder, uri, flag, pending.real(), this.stateI, selectedValue, backFlag, this.stateJ, this.stateK, this.stateL, this.stateM, this.stateN, null);
                            // The flow is handed to e7.x_2.s together with scope, and invoke
                            // returns without waiting for it.
                            e7.x_2.s(this.scope, null, documentGrantFlow, 3);
                        }
                    }
                }
            }
        }
        return Unit.a;
    }
}
