package o0;

import kotlin.jvm.functions.Function0;

/** A selection handle's OffsetProvider over a position supplier: a() unpacks the Offset the supplier gives. */
public final class g0_2 implements o_2 {
    public final Function0 b;

    public g0_2(Function0 position) {
        this.b = position;
    }

    @Override
    public long a() {
        Object position = w0.Real.of(b.invoke());
        return position instanceof o1.b_2 ? ((o1.b_2) position).a : (Long) position;
    }
}
