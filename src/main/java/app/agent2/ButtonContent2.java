/*
 * Supplies the label content of two buttons, picked by the constructor used. The (active, session)
 * order builds variant 0, a delete-model text button whose colour shows whether it can act. The
 * (session, active) order builds variant 1, a submit button whose label follows the busy flag.
 * Both variants read session.busy on each call, so the output tracks the live state.
 */
package app.agent2;

public final class ButtonContent2 implements t6.f_2 {
    public final int variant;
    public final MobileState session;
    public final boolean active;

    public ButtonContent2(MobileState session, boolean active) {
        variant = 1;
        this.session = session;
        this.active = active;
    }

    @Override
    public final Object c(Object scopeArg, Object composerArg, Object flagsArg) {
        switch (variant) {
            case 0:
                {
                    u.g1_2 scope = (u.g1_2) scopeArg;
                    w0.r_2 composer = (w0.r_2) composerArg;
                    int flags = (Integer) flagsArg;
                    u6.j_2.f("$this$TextButton", scope);
                    // Content is emitted only when V passes on bit 0 of flags and on the bits-0x11
                    // check; for example, flags 0x10 makes the second argument false. Otherwise Y
                    // is called instead.
                    if (composer.V(flags & 1, (flags & 0x11) != 16)) {
                        long color;
                        // Colour w is used only while active is true and the session is not busy;
                        // every other case takes colour s.
                        if (active && !session.busy) {
                            composer.e0(1172682098);
                            color = ((s0.x0_2) composer.j(s0.y0_2.a)).w;
                        } else {
                            composer.e0(1172683293);
                            color = ((s0.x0_2) composer.j(s0.y0_2.a)).s;
                        }
                        composer.q(false);
                        s0.n9.b("删除模型", null, color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                                composer, 6, 0, 262138);
                    } else {
                        composer.Y();
                    }
                    return f6.n_2.a;
                }
            default:
                {
                    u.g1_2 scope = (u.g1_2) scopeArg;
                    w0.r_2 composer = (w0.r_2) composerArg;
                    int flags = (Integer) flagsArg;
                    u6.j_2.f("$this$Button", scope);
                    if (composer.V(flags & 1, (flags & 0x11) != 16)) {
                        // Busy wins over active: while busy, the label is the submitting text
                        // whatever active is. Otherwise, active picks the claim label and inactive
                        // picks the exchange label.
                        s0.n9.b(session.busy ? "正在提交…"
                                : active ? "确认领取" : "确认兑换", null, 0L, 0L, null, null,
                                0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.Y();
                    }
                    return f6.n_2.a;
                }
        }
    }

    public ButtonContent2(boolean active, MobileState session) {
        variant = 0;
        this.active = active;
        this.session = session;
    }
}
