/*
 * Supplies a button label chosen from two flags, emitting it only when V's check passes and
 * calling Y otherwise.
 */
package app.agent2;

public final class ExchangeStatusButton implements t6.f_2 {
    public final boolean $claimed;
    public final boolean $free;

    public ExchangeStatusButton(boolean claimed, boolean free) {
        this.$claimed = claimed;
        this.$free = free;
    }

    @Override
    public final Object c(Object scopeArg, Object composerArg, Object flagsArg) {
        u.g1_2 buttonScope = (u.g1_2) scopeArg;
        w0.r_2 composer = (w0.r_2) composerArg;
        int flags = (Integer) flagsArg;
        u6.j_2.f("$this$Button", buttonScope);
        if (composer.V(flags & 1, (flags & 0x11) != 16)) {
            // claimed takes priority and gives the claimed label whatever free is. Otherwise, free
            // picks the free-claim label and not free picks the exchange-now label.
            s0.n9.b($claimed ? "已领取" : $free ? "免费领取" : "立即兑换", null, 0L,
                    0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.Y();
        }
        return f6.n_2.a;
    }
}
