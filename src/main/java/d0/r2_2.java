/*
 * A placement block that places the stored placeable at 0L, the packed zero offset, whatever kind
 * holds.
 */
package d0;

/** Placement blocks, merged by R8 and chosen by kind: 3 places the placeable at the origin. */
public final class r2_2 implements t6.c_2 {
    public final f2.c1_2 placeable;
    public final int kind;

    public r2_2(f2.c1_2 placeable, int kind) {
        this.placeable = placeable;
        this.kind = kind;
    }

    @Override
    public final Object e(Object scope) {
        f2.b1_2.i((f2.b1_2) scope, placeable, 0L);
        return f6.n_2.a;
    }
}
