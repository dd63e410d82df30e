/*
 * Two actions on a recharge amount, chosen by variant. Variant 0 clears the entered and quoted
 * amounts and calls bumpRevision on the session. Any other value stores the entered amount as
 * quoted and requests "rechargeQuote" with that amount as the usd query parameter.
 */
package app.agent2;

import java.util.Map;

public final class RechargeQuoteAction implements t6.a_2 {

    public final int variant;

    public final ApiClient accountSession;

    public final w0.z0_2 amountInput;

    public final w0.z0_2 quotedAmount;

    public RechargeQuoteAction(ApiClient accountSession, w0.z0_2 amountInput, w0.z0_2 quotedAmount, int variant) {
        this.variant = variant;
        this.accountSession = accountSession;
        this.amountInput = amountInput;
        this.quotedAmount = quotedAmount;
    }

    @Override
    public final Object a() {
        switch (this.variant) {
            case 0:
                this.amountInput.setValue(null);
                this.quotedAmount.setValue(null);
                this.accountSession.bumpRevision();
                return f6.n_2.a;
            default:
                String amount = (String) this.amountInput.getValue();
                this.quotedAmount.setValue(amount);
                Map query = g6.u_2.C(new f6.g_2("usd", (String) this.amountInput.getValue()));
                ApiClient.fetchResource$default(this.accountSession, "rechargeQuote", query, 4);
                return f6.n_2.a;
        }
    }
}
