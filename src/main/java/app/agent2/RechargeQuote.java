/*
 * An immutable recharge quote holding a USD price, an amount, points and an optional promotion;
 * equality, hashing and text are all built from these four fields.
 */
package app.agent2;

import app.support.ComposeRuntime;
import u6.Intrinsics;

public final class RechargeQuote {
    public final String amount;
    public final String points;
    public final Promotion promotion;
    public final String usd;

    public RechargeQuote(String usd, String amount, String points, Promotion promotion) {
        this.usd = usd;
        this.amount = amount;
        this.points = points;
        this.promotion = promotion;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RechargeQuote)) {
            return false;
        }
        // Each field is compared with Intrinsics.areEqual, which treats two nulls as equal, and
        // the first mismatch returns false.
        RechargeQuote rechargeQuote = (RechargeQuote) other;
        if (!Intrinsics.areEqual(usd, rechargeQuote.usd)) {
            return false;
        }
        if (!Intrinsics.areEqual(amount, rechargeQuote.amount)) {
            return false;
        }
        if (!Intrinsics.areEqual(points, rechargeQuote.points)) {
            return false;
        }
        if (!Intrinsics.areEqual(promotion, rechargeQuote.promotion)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result;
        // The three strings are folded in with multiplier 31 through ComposeRuntime.combineHash,
        // and the promotion hash is added after that.
        int hash = ComposeRuntime.combineHash(ComposeRuntime.combineHash(this.usd.hashCode() * 31, 31, this.amount), 31, this.points);
        Promotion promotion = this.promotion;
        // A null promotion contributes 0, which agrees with equals treating two null promotions as
        // equal.
        if (promotion == null) {
            result = 0;
        } else {
            result = promotion.hashCode();
        }
        return hash + result;
    }

    @Override
    public final String toString() {
        return "RechargeQuote(usd=" + this.usd + ", amount=" + this.amount + ", points=" + this.points + ", promotion=" + this.promotion + ")";
    }
}
