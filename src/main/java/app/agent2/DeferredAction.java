/*
 * Packs the arguments of one of two calls into a single object so the call can be made later
 * through d: variant 0 stores the inputs of AgentPanels.AgentPanel, variant 1 the inputs of
 * s0.l1_2.b. The generic slots first to tenth hold different types depending on which constructor
 * ran. d casts them back for that variant, takes o as the w0.r_2 composer, never reads o1, and
 * returns f6.n_2.a.
 */
package app.agent2;

import java.util.Locale;

public final class DeferredAction implements t6.e_2 {
    /**
     * Set to 0 by the AgentPanelState constructor and to 1 by the i1.r_2 constructor; d treats any
     * value other than 0 as the second path.
     */
    public final int variant;
    /**
     * Slot meanings follow the variant: in variant 0 third holds text1, while in variant 1 third
     * holds the shape, because callback has its own field and the later slots shift up.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;
    /**
     * Variant 0 passes this value to AgentPanel unchanged, while variant 1 ORs it with 1 and
     * passes it through w0.b_2.B.
     */
    public final int changed;
    public final t6.c_2 callback;
    public final Object eighth;
    public final Object ninth;
    public final Object tenth;
    public final int changedExtra;

    public DeferredAction(AgentPanelState state, AgentPanelOptions options, String text1, String text2, String text3,
            String text4, String text5, int changed, t6.c_2 callback, t6.c_2 action1, t6.c_2 action2,
            t6.c_2 action3, int mask, int changedExtra) {
        variant = 0;
        first = state;
        second = options;
        third = text1;
        fourth = text2;
        fifth = text3;
        sixth = text4;
        seventh = text5;
        this.changed = changed;
        this.callback = callback;
        eighth = action1;
        ninth = action2;
        tenth = action3;
        this.changedExtra = changedExtra;
    }

    @Override
    public final Object d(Object o, Object o1) {
        // Each cast below must match the order used by the constructor of the same variant. If a
        // constructor stores a slot differently, d throws ClassCastException when it runs.
        switch (variant) {
            case 0:
                {
                    AgentPanelState state = (AgentPanelState) first;
                    AgentPanelOptions options = (AgentPanelOptions) second;
                    String text1 = (String) third;
                    String text2 = (String) fourth;
                    String text3 = (String) fifth;
                    String text4 = (String) sixth;
                    String text5 = (String) seventh;
                    t6.c_2 action1 = (t6.c_2) eighth;
                    t6.c_2 action2 = (t6.c_2) ninth;
                    t6.c_2 action3 = (t6.c_2) tenth;
                    w0.r_2 composer = (w0.r_2) o;
                    // Variant 0 computes its flag argument from the constant 1. Variant 1 derives
                    // both flag arguments from the stored changed values.
                    int flags = w0.b_2.B(1);
                    AgentPanels.AgentPanel(state, options, text1, text2, text3, text4, text5, changed, callback,
                            action1, action2, action3, composer, flags, changedExtra);
                    break;
                }
            default:
                {
                    i1.r_2 modifier = (i1.r_2) first;
                    Long value = (Long) second;
                    t0.w_2 shape = (t0.w_2) third;
                    e1.e_2 content1 = (e1.e_2) fourth;
                    e1.e_2 content2 = (e1.e_2) fifth;
                    s0.m1_2 colors = (s0.m1_2) sixth;
                    t0.b0_2 style = (t0.b0_2) seventh;
                    Locale locale = (Locale) eighth;
                    s0.n1_2 formatter = (s0.n1_2) ninth;
                    n1.p_2 padding = (n1.p_2) tenth;
                    w0.r_2 composer = (w0.r_2) o;
                    int flags = w0.b_2.B(changed | 1);
                    int extraFlags = w0.b_2.B(changedExtra);
                    s0.l1_2.b(modifier, value, callback, shape, content1, content2, colors, style, locale, formatter,
                            padding, composer, flags, extraFlags);
                    break;
                }
        }
        return f6.n_2.a;
    }

    public DeferredAction(i1.r_2 modifier, Long value, t6.c_2 callback, t0.w_2 shape, e1.e_2 content1,
            e1.e_2 content2, s0.m1_2 colors, t0.b0_2 style, Locale locale, s0.n1_2 formatter, n1.p_2 padding,
            int changed, int changedExtra) {
        variant = 1;
        first = modifier;
        second = value;
        this.callback = callback;
        third = shape;
        fourth = content1;
        fifth = content2;
        sixth = colors;
        seventh = style;
        eighth = locale;
        ninth = formatter;
        tenth = padding;
        this.changed = changed;
        this.changedExtra = changedExtra;
    }
}
