/*
 * Stores one text call's arguments and, when invoked with a composer, replays them into g1_2.b
 * with adjusted flags.
 */
package d0;

public final class s_2 implements t6.e_2 {
    public final String a;
    public final i1.r_2 b;
    public final s2.l0_2 c;
    public final int d;
    public final boolean h;
    public final int i;
    public final int j;
    public final int k;
    public final int l;

    public s_2(String text, i1.r_2 modifier, s2.l0_2 style, int overflow, boolean softWrap, int maxLines, int minLines, int changed, int defaults) {
        this.a = text;
        this.b = modifier;
        this.c = style;
        this.d = overflow;
        this.h = softWrap;
        this.i = maxLines;
        this.j = minLines;
        this.k = changed;
        this.l = defaults;
    }

    @Override
    public final Object d(Object composerArg, Object changedArg) {
        w0.r_2 composer = (w0.r_2) composerArg;
        ((Integer) changedArg).getClass();
        // The stored changed flags get their low bit set before w0.b_2.B; for example k = 6
        // becomes 7.
        int updatedChanged = w0.b_2.B(this.k | 1);
        g1_2.b(this.a, this.b, this.c, this.d, this.h, this.i, this.j, composer, updatedChanged, this.l);
        return f6.n_2.a;
    }
}
