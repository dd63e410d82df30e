/*
 * One-argument callback whose mode is fixed by the constructor used. Kind 0 turns the d1_2 source
 * into an e3.j_2 offset. Kind 1 sets a p2.g_2, built from dp, padding and the range, on the
 * element.
 */
package app.agent2;

import t6.c_2;
import u6.j_2;

public final class ModifierCallback implements c_2 {

    public final int kind;

    public final float dp;

    public final int padding;

    public final Object source;

    public ModifierCallback(float dp, int padding, w0.d1_2 offsetSource) {
        kind = 0;
        this.dp = dp;
        this.padding = padding;
        this.source = offsetSource;
    }

    public ModifierCallback(float dp, int padding, z6.a_2 floatRange) {
        kind = 1;
        this.dp = dp;
        this.source = floatRange;
        this.padding = padding;
    }

    @Override
    public final Object e(Object obj) {
        switch (this.kind) {
            case 0:
                w0.d1_2 offsetSource = (w0.d1_2) this.source;
                e3.c_2 measureScope = (e3.c_2) obj;
                j_2.f("$this$offset", measureScope);
                // The measured value goes in the upper 32 bits and the lower 32 bits stay 0. For
                // g() 2, dp 12 and padding 4, O receives 6. The division is in float, so padding 0
                // yields an infinite or NaN argument instead of an exception.
                return new e3.j_2((((long) measureScope.O(offsetSource.g() * this.dp / this.padding)) << 32) | 0);
            default:
                z6.a_2 floatRange = (z6.a_2) this.source;
                p2.k_2 element = (p2.k_2) obj;
                float value = ((Number) h5.e_2.r(this.dp, floatRange)).floatValue();
                p2.v_2.e(element, new p2.g_2(value, this.padding, floatRange));
                return f6.n_2.a;
        }
    }
}
