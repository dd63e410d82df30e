/*
 * Value object pairing a recharge order id with its status, compared and hashed by both fields.
 */
package app.agent2;

public final class RechargeOrder {
    public final String id;
    public final String status;

    public RechargeOrder(String str, String str2) {
        this.id = str;
        this.status = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RechargeOrder)) {
            return false;
        }
        RechargeOrder rechargeOrder = (RechargeOrder) obj;
        return u6.j_2.b(this.id, rechargeOrder.id) && u6.j_2.b(this.status, rechargeOrder.status);
    }

    @Override
    public final int hashCode() {
        // The constructor makes no null check, so both fields must be non-null for hashCode to
        // return.
        return this.status.hashCode() + this.id.hashCode() * 31;
    }

    public final boolean isSettled() {
        String str = this.status;
        // Only "success", "closed" and "paid_needs_review" count as settled; any other status,
        // such as "pending", returns false.
        return u6.j_2.b(str, "success") || u6.j_2.b(str, "closed") || u6.j_2.b(str, "paid_needs_review");
    }

    @Override
    public final String toString() {
        return "RechargeOrder(id=" + this.id + ", status=" + this.status + ")";
    }
}
