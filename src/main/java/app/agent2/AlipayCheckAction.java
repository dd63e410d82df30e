/*
 * Runs one of two no-argument actions, chosen by which constructor built the object. Variant 0
 * submits a composed model request through ApiClient.submitModelRequest. Only when that returns
 * true does it call a() on the controller, pass the input controller to n1.i_2.a and empty the
 * draft text. Variant 1 checks whether a particular payment app is installed and enabled. If it
 * is, the value flag becomes false and a ChatTask is launched on the scope; otherwise the state
 * flag becomes true. The Object fields are shared slots that invoke casts back per variant, so one
 * field holds different types in each variant.
 */
package app.agent2;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import java.util.List;

import app.chat.ChatTask;
import app.support.ComposerHelper;
import app.support.SwitchFunction1;
import kotlinx.coroutines.CoroutineScope;
import f6.Unit;
import t6.Function0;
import t6.Function2;
import w0.MutableState;
import w0.State;

public final class AlipayCheckAction implements Function0 {
    public final int variant;
    /**
     * Holds an Activity in variant 1 and an i2.r2_2 in variant 0; invoke casts it by variant, so a
     * slot filled with the other type fails with ClassCastException.
     */
    public final Object activity;
    public final Object scope;
    public final MutableState state;
    public final MutableState value;
    public final ApiClient owner;
    public final Object action;
    public final Object callback;

    public AlipayCheckAction(Activity activity, CoroutineScope coroutineScope, MutableState mutableState, MutableState mutableState2, ApiClient accountSession, RechargeQuote rechargeQuote, Function2 function2) {
        // In variant 1 the state field is the flag set when the app cannot be used, and value is
        // the flag cleared before the launch.
        this.variant = 1;
        this.activity = activity;
        this.scope = coroutineScope;
        this.state = mutableState;
        this.value = mutableState2;
        this.owner = accountSession;
        this.action = rechargeQuote;
        this.callback = function2;
    }

    public AlipayCheckAction(ApiClient accountSession, i2.r2_2 controller, n1.i_2 inputController, MutableState mutableState, MutableState mutableState2, w0.i1_2 mutableKeyValue, w0.i1_2 mutableKeyValue2) {
        this.variant = 0;
        this.owner = accountSession;
        this.activity = controller;
        this.scope = inputController;
        this.state = mutableState;
        this.value = mutableState2;
        this.action = mutableKeyValue;
        this.callback = mutableKeyValue2;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                i2.r2_2 controller = (i2.r2_2) this.activity;
                n1.i_2 inputController = (n1.i_2) this.scope;
                w0.i1_2 mutableKeyValue = (w0.i1_2) this.action;
                w0.i1_2 mutableKeyValue2 = (w0.i1_2) this.callback;
                MutableState mutableState = this.state;
                String str = (String) mutableState.getValue();
                State mutableState2 = this.value;
                // The draft text goes into ComposerHelper.B with a suffix. The suffix is empty
                // when no document IDs are granted. Otherwise it is a fixed header passed to
                // ComposerHelper.n together with the ID list rendered by g6.l_2.P with a "\n"
                // separator argument.
                String B = ComposerHelper.B(str, ((List) mutableState2.getValue()).isEmpty() ? "" : ComposerHelper.n("\n\n用户本次授权读取的文档 ID（仅供 read_document）：\n", g6.l_2.P((List) mutableState2.getValue(), "\n", null, null, new SwitchFunction1(17), 30)));
                ApiClient accountSession = this.owner;
                // A null session or a false result skips every step below, so the draft text stays
                // as typed; the two keyed values become the first two request arguments.
                if (accountSession != null && accountSession.submitModelRequest((String) mutableKeyValue.getValue(), (String) mutableKeyValue2.getValue(), B)) {
                    if (controller != null) {
                        ((i2.w1_2) controller).a();
                    }
                    n1.i_2.a(inputController);
                    // The draft is emptied last, after the controller and input calls, and only on
                    // a successful submit.
                    mutableState.setValue("");
                }
                return Unit.a;
            default:
                Context context = (Activity) this.activity;
                CoroutineScope coroutineScope = (CoroutineScope) this.scope;
                RechargeQuote rechargeQuote = (RechargeQuote) this.action;
                Function2 function2 = (Function2) this.callback;
                if (context != null) {
                    boolean z = false;
                    try {
                        // A missing package throws NameNotFoundException, which is swallowed with
                        // z still false, so an absent app and a disabled app take the same path.
                        z = context.getPackageManager().getApplicationInfo("com.eg.android.AlipayGphone", 0).enabled;
                    } catch (PackageManager.NameNotFoundException e2) {
                    }
                    if (z) {
                        Boolean bool = Boolean.FALSE;
                        // The value flag goes false before the ChatTask is launched with the
                        // owner, quote and callback.
                        this.value.setValue(bool);
                        e7.x_2.s(coroutineScope, null, new ChatTask(this.owner, rechargeQuote, function2, null, 18), 3);
                    } else {
                        Boolean bool2 = Boolean.TRUE;
                        this.state.setValue(bool2);
                    }
                } else {
                    // A null activity is handled exactly like an unavailable app.
                    Boolean bool3 = Boolean.TRUE;
                    this.state.setValue(bool3);
                }
                return Unit.a;
        }
    }
}
