/*
 * Captures a record, a flag, the caller's changed bits and a kind. On each call with a composer it
 * reruns the matching composable, and it returns the same value for every rerun.
 */
package payment.ui;

import app.agent2.PaymentHistory;

import org.json.JSONObject;

/** The restart lambda of a payment composable; kind 2 reruns RecordCard with the same record and flag and the caller's flags. */
public final class RestartGroup implements t6.e_2 {
    public final JSONObject record;
    public final boolean membership;
    public final int changed;
    public final int kind;

    public RestartGroup(JSONObject record, boolean membership, int changed, int kind) {
        this.record = record;
        this.membership = membership;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object d(Object object, Object object2) {
        switch (kind) {
            case 2: {
                w0.r_2 composer = (w0.r_2) object;
                ((Integer) object2).intValue();
                // The lowest bit is set on the captured flags before they go to w0.b_2.B, whatever
                // the caller passed; for example, changed 6 becomes 7.
                PaymentHistory.RecordCard(record, membership, composer, w0.b_2.B(changed | 1));
                return f6.n_2.a;
            }
            default:
                // Only kind 2 is handled, so an instance built with any other kind fails on its
                // first call, with the kind in the message.
                throw new IllegalStateException("no restart of kind " + kind);
        }
    }
}
