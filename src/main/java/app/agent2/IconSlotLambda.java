/*
 * Renders a slot by passing the stored content and one of three prebuilt ApiUtils lambdas to
 * s0.o_2.s, with kind choosing the lambda. The first argument is cast to w0.r_2 and the second to
 * Integer flags.
 */
package app.agent2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class IconSlotLambda implements Function2 {

    public final int kind;
    public final Function0 content;

    public IconSlotLambda(Function0 content, int i) {
        this.kind = i;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The three branches differ only in the lambda: kind 0 uses slotLambda35, 1 uses
        // slotLambda40, and every other value uses slotLambda41.
        switch (this.kind) {
            case 0:
                w0.r_2 Row = (w0.r_2) obj;
                int intValue = ((Integer) obj2).intValue();
                // The second V argument is false only when the low two flag bits equal 2, e.g.
                // flags 2 or 6, while flags 3 gives true. When V returns false, Y() runs instead
                // of s.
                if (Row.V(intValue & 1, (intValue & 3) != 2)) {
                    e1.e_2 lambda = ApiUtils.slotLambda35;
                    s0.o_2.s(this.content, null, false, null, null, null, lambda, Row, 805306368, 510);
                } else {
                    Row.Y();
                }
                return Unit.INSTANCE;
            case 1:
                w0.r_2 Row2 = (w0.r_2) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if (Row2.V(intValue2 & 1, (intValue2 & 3) != 2)) {
                    e1.e_2 lambda2 = ApiUtils.slotLambda40;
                    s0.o_2.s(this.content, null, false, null, null, null, lambda2, Row2, 805306368, 510);
                } else {
                    Row2.Y();
                }
                return Unit.INSTANCE;
            default:
                w0.r_2 Row3 = (w0.r_2) obj;
                int intValue3 = ((Integer) obj2).intValue();
                if (Row3.V(intValue3 & 1, (intValue3 & 3) != 2)) {
                    e1.e_2 lambda3 = ApiUtils.slotLambda41;
                    s0.o_2.s(this.content, null, false, null, null, null, lambda3, Row3, 805306368, 510);
                } else {
                    Row3.Y();
                }
                return Unit.INSTANCE;
        }
    }
}
