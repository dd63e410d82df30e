package app.agent2;

import android.app.Activity;

import java.math.BigDecimal;

import f6.Unit;
import t6.Function0;
import t6.Function2;

/**
 * Action button for the recharge sheet. With no quote yet it offers a button that requests one,
 * and with a quote a button that starts the payment check.
 */
public final class PaymentSheetContent implements Function2 {
    public final RechargeQuote viewModelStoreOwner;
    public final w0.z0_2 amountState;
    public final w0.z0_2 errorState;
    public final ApiClient accountSession;
    public final RemoteData viewModel;
    public final Activity activity;
    public final w0.z0_2 cardState;
    public final kotlinx.coroutines.CoroutineScope billing;
    public final Function2 content;
    public final MobileState accountState;
    public final w0.z0_2 selectionState;

    public PaymentSheetContent(RechargeQuote rechargeQuote, w0.z0_2 mutableState, w0.z0_2 mutableState2, ApiClient accountSession, RemoteData remoteData, Activity activity, w0.z0_2 mutableState3, kotlinx.coroutines.CoroutineScope coroutineScope, Function2 function2, MobileState mobileState, w0.z0_2 mutableState4) {
        this.viewModelStoreOwner = rechargeQuote;
        this.amountState = mutableState;
        this.errorState = mutableState2;
        this.accountSession = accountSession;
        this.viewModel = remoteData;
        this.activity = activity;
        this.cardState = mutableState3;
        this.billing = coroutineScope;
        this.content = function2;
        this.accountState = mobileState;
        this.selectionState = mutableState4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        w0.r_2 composer = (w0.r_2) obj;
        int intValue = ((Integer) obj2).intValue();
        if (composer.V(intValue & 1, (intValue & 3) != 2)) {
            RechargeQuote rechargeQuote = this.viewModelStoreOwner;
            ApiClient accountSession = this.accountSession;
            w0.u0_2 obj3 = w0.n_2.a;
            if (rechargeQuote == null) {
                composer.e0(674149111);
                w0.z0_2 mutableState = this.amountState;
                boolean f = composer.f(mutableState);
                w0.z0_2 mutableState2 = this.errorState;
                boolean changed = f | composer.f(mutableState2) | composer.h(accountSession);
                Object rememberedValue = composer.Q();
                // The action is rebuilt only when a captured value changed or nothing was stored
                // yet (obj3 is the empty sentinel). Otherwise the same instance is reused across
                // recompositions.
                if (changed || rememberedValue == obj3) {
                    rememberedValue = new RechargeQuoteAction(accountSession, mutableState2, mutableState, 1);
                    composer.o0(rememberedValue);
                }
                t6.a_2 function0 = (t6.a_2) rememberedValue;
                boolean enabled;
                // The button is enabled only when not loading, the text matches amountPattern and
                // it parses to a number above zero. "0" and "0.00" stay disabled, and a failed
                // parse counts as zero.
                if (!this.viewModel.loading && InputPatterns.amountPattern.b((String) mutableState2.getValue())) {
                    BigDecimal decimal = c7.o_2.F((String) mutableState2.getValue());
                    if ((decimal != null ? decimal.signum() : 0) > 0) {
                        enabled = true;
                    } else {
                        enabled = false;
                    }
                } else {
                    enabled = false;
                }
                s0.o_2.s(function0, null, enabled, null, null, null, AgentScreensKt.slotLambda67, composer, 805306368, 506);
                composer.q(false);
            } else {
                composer.e0(674157493);
                Activity activity = this.activity;
                boolean h = composer.h(activity);
                w0.z0_2 mutableState3 = this.cardState;
                boolean changed = h | composer.f(mutableState3);
                kotlinx.coroutines.CoroutineScope coroutineScope = this.billing;
                boolean changed1 = changed | composer.h(coroutineScope) | composer.h(accountSession) | composer.h(rechargeQuote);
                Function2 function2 = this.content;
                boolean changed2 = changed1 | composer.h(function2);
                Object rememberedValue2 = composer.Q();
                // The same reuse rule applies, keyed on activity, cardState, the scope, the
                // session, the quote and content.
                if (changed2 || rememberedValue2 == obj3) {
                    AlipayCheckAction alipayCheckAction = new AlipayCheckAction(activity, coroutineScope, this.selectionState, mutableState3, accountSession, rechargeQuote, function2);
                    composer.o0(alipayCheckAction);
                    rememberedValue2 = alipayCheckAction;
                }
                // The payment button stays disabled while accountState.busy is true.
                s0.o_2.b((t6.a_2) rememberedValue2, null, !this.accountState.busy, null, null, null, null, null, AgentScreensKt.slotLambda68, composer, 805306368, 506);
                composer.q(false);
            }
        } else {
            composer.Y();
        }
        return Unit.INSTANCE;
    }
}
