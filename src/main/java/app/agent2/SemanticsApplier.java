/*
 * Applies semantics to a p2.k_2 receiver in e, choosing by variant how label and value are
 * combined before p2.v_2.b receives them.
 */
package app.agent2;

public final class SemanticsApplier implements t6.c_2 {
    public final int variant;
    public final String label;
    public final String value;

    public SemanticsApplier(int i, String str, String str2) {
        this.variant = i;
        this.label = str;
        this.value = str2;
    }

    @Override
    public final Object e(Object obj) {
        switch (this.variant) {
            case 0:
                p2.k_2 receiver = (p2.k_2) obj;
                u6.j_2.f("$this$semantics", receiver);
                p2.v_2.b(receiver, this.label);
                String str = this.value;
                // value is optional in variant 0: when it is null, no p2.t_2.K entry is set.
                if (str != null) {
                    receiver.d(p2.t_2.K, str);
                }
                return f6.n_2.a;
            case 1:
                p2.k_2 receiver2 = (p2.k_2) obj;
                u6.j_2.f("$this$semantics", receiver2);
                // Java concatenation turns a null value into the text null; the phrase reads:
                // label and value trend, use the time selection below to view data.
                p2.v_2.b(receiver2, this.label + " 与 " + this.value + " 趋势，使用下方时间选择查看数据");
                return f6.n_2.a;
            default:
                p2.v_2.b((p2.k_2) obj, this.label + ", " + this.value);
                return f6.n_2.a;
        }
    }
}
