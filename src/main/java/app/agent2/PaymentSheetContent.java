/*
 * Composable content for the recharge payment sheet, showing one of two actions. With no quote it
 * offers RechargeQuoteAction, enabled only for a positive amount the pattern accepts while
 * quoteData is not loading. Once a quote exists it offers AlipayCheckAction, enabled while
 * accountState is not busy. Each action object is reused across calls unless one of its inputs is
 * reported changed.
 */
package app.agent2;

import android.app.Activity;

import java.math.BigDecimal;

import f6.Unit;
import t6.Function0;
import t6.Function2;

public final class PaymentSheetContent implements Function2 {
    public final RechargeQuote quote;
    public final w0.z0_2 quotedAmount;
    public final w0.z0_2 amountInput;
    public final ApiClient accountSession;
    public final RemoteData quoteData;
    public final Activity activity;
    public final w0.z0_2 dialogOpen;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final Function2 purchaser;
    public final MobileState accountState;
    public final w0.z0_2 alipayMissing;

    public PaymentSheetContent(RechargeQuote quote, w0.z0_2 quotedAmount, w0.z0_2 amountInput, ApiClient accountSession, RemoteData quoteData, Activity activity, w0.z0_2 dialogOpen, kotlinx.coroutines.CoroutineScope scope, Function2 purchaser, MobileState accountState, w0.z0_2 alipayMissing) {
        this.quote = quote;
        this.quotedAmount = quotedAmount;
        this.amountInput = amountInput;
        this.accountSession = accountSession;
        this.quoteData = quoteData;
        this.activity = activity;
        this.dialogOpen = dialogOpen;
        this.scope = scope;
        this.purchaser = purchaser;
        this.accountState = accountState;
        this.alipayMissing = alipayMissing;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        w0.r_2 composer = (w0.r_2) obj;
        int intValue = ((Integer) obj2).intValue();
        // When V returns false the body is skipped and Y is called instead.
        if (composer.V(intValue & 1, (intValue & 3) != 2)) {
            RechargeQuote quote = this.quote;
            ApiClient accountSession = this.accountSession;
            w0.u0_2 obj3 = w0.n_2.a;
            // The two branches open with different group keys passed to e0, and each closes with
            // q(false).
            if (quote == null) {
                composer.e0(674149111);
                w0.z0_2 quotedAmount = this.quotedAmount;
                boolean f = composer.f(quotedAmount);
                w0.z0_2 amountInput = this.amountInput;
                // The change checks are combined with the non-short-circuit |, so f or h is called
                // for every input each time.
                boolean changed = f | composer.f(amountInput) | composer.h(accountSession);
                Object rememberedValue = composer.Q();
                // A new RechargeQuoteAction is built and handed to o0 if any input changed or if Q
                // returned the sentinel w0.n_2.a; otherwise the earlier object from Q is reused.
                // The constructor takes the session, amountInput, quotedAmount and then 1, in that
                // order.
                if (changed || rememberedValue == obj3) {
                    rememberedValue = new RechargeQuoteAction(accountSession, amountInput, quotedAmount, 1);
                    composer.o0(rememberedValue);
                }
                t6.a_2 function0 = (t6.a_2) rememberedValue;
                boolean enabled;
                // The action is enabled only when three things hold: quoteData is not loading,
                // amountPattern.b accepts the text, and F gives a BigDecimal with sign 1. A null
                // from F counts as sign 0, so a zero or null result keeps it disabled.
                if (!this.quoteData.loading && InputPatterns.amountPattern.b((String) amountInput.getValue())) {
                    BigDecimal decimal = c7.o_2.F((String) amountInput.getValue());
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
                w0.z0_2 dialogOpen = this.dialogOpen;
                boolean changed = h | composer.f(dialogOpen);
                kotlinx.coroutines.CoroutineScope scope = this.scope;
                boolean changed1 = changed | composer.h(scope) | composer.h(accountSession) | composer.h(quote);
                Function2 purchaser = this.purchaser;
                boolean changed2 = changed1 | composer.h(purchaser);
                Object rememberedValue2 = composer.Q();
                // The same reuse rule applies, keyed on activity, dialogOpen, the scope, the
                // session, the quote and purchaser.
                if (changed2 || rememberedValue2 == obj3) {
                    // alipayMissing is passed in but is not one of the change keys, so a different
                    // alipayMissing state alone does not cause a rebuild.
                    AlipayCheckAction alipayCheckAction = new AlipayCheckAction(activity, scope, this.alipayMissing, dialogOpen, accountSession, quote, purchaser);
                    composer.o0(alipayCheckAction);
                    rememberedValue2 = alipayCheckAction;
                }
                // Enabled is just the negation of accountState.busy; quoteData.loading plays no
                // part in this branch.
                s0.o_2.b((t6.a_2) rememberedValue2, null, !this.accountState.busy, null, null, null, null, null, AgentScreensKt.slotLambda68, composer, 805306368, 506);
                composer.q(false);
            }
        } else {
            composer.Y();
        }
        return Unit.INSTANCE;
    }
}
