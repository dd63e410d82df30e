/*
 * Answers one of three lazy queries, chosen by kind, from the stored id and owner. Kind 0 reports
 * whether owner, as a w.v_2, lists an entry whose a equals id. Kind 1 returns ((o0.u_2)
 * owner).f.b_4.d(id). Any other kind passes the boxed id to ((t6.c_2) owner).e and returns
 * f6.n_2.a.
 */
package app.agent2;

import java.util.Collection;
import java.util.Iterator;

public final class LazyLookup implements t6.a_2 {
    public final int kind;
    public final Object owner;
    public final int id;

    /**
     * Parameters arrive as (id, kind, owner), not in field order, so swapping the two ints
     * silently picks another branch.
     */
    public LazyLookup(int i, int i2, Object obj) {
        this.kind = i2;
        this.owner = obj;
        this.id = i;
    }

    @Override
    public final Object a() {
        int i = this.kind;
        boolean z = false;
        int i2 = this.id;
        Object obj = this.owner;
        switch (i) {
            case 0:
                // True when an item with this index is among the visible items.
                if (((w.v_2) obj).i.b()) {
                    Iterable iterable = (Iterable) ((w.v_2) obj).h().k;
                    // When the check on i fails or the list is empty, z stays false. The scan
                    // stops at the first match, so duplicate entries do not change the result.
                    if (!((Collection) iterable).isEmpty()) {
                        Iterator it = iterable.iterator();
                        loop0: while (true) {
                            if (!it.hasNext()) {
                                break;
                            }
                            if (((w.p_2) it.next()).a == i2) {
                                z = true;
                                break loop0;
                            }
                        }
                    }
                }
                return Boolean.valueOf(z);
            case 1:
                return ((o0.u_2) obj).f.b_4.d(i2);
            default:
                ((t6.c_2) obj).e(Integer.valueOf(i2));
                return f6.n_2.a;
        }
    }
}
