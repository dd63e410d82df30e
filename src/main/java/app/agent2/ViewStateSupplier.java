/*
 * Returns one of two readings of holder on each call. Variants 0 and 1 both give the negation of
 * holder.c(); any other variant gives holder.e.b.g().
 */
package app.agent2;

public final class ViewStateSupplier implements t6.a_2 {
    public final int variant;
    public final w.v_2 holder;

    public ViewStateSupplier(w.v_2 holder, int variant) {
        this.variant = variant;
        this.holder = holder;
    }

    @Override
    public final Object a() {
        switch (variant) {
            case 0:
                return !holder.c();
            case 1:
                return !holder.c();
            default:
                return holder.e.b.g();
        }
    }
}
