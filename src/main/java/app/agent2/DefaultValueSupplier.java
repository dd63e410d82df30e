/*
 * Supplies the initial value for one piece of state, picked by `kind`. Most kinds wrap an empty
 * string, a fixed label, `FALSE` or null with `w0.b_2.u`. Kinds 11 and 16 build `w0.e1_2` and
 * `w0.f1_2` holders, 15 returns a bare `Boolean.TRUE`, and 22 builds a `SearchState`.
 */
package app.agent2;

public final class DefaultValueSupplier implements t6.Function0 {
    public final int kind;

    public DefaultValueSupplier(int i) {
        this.kind = i;
    }

    @Override
    public final Object a() {
        // Any kind outside 0 to 28, negative values included, falls through to the "other"
        // default.
        switch (this.kind) {
            case 0:
                return w0.b_2.u("");
            case 1:
                return w0.b_2.u("text");
            case 2:
                return w0.b_2.u("");
            case 3:
                return w0.b_2.u(Boolean.FALSE);
            case 4:
                return w0.b_2.u(null);
            case 5:
                return w0.b_2.u("");
            case 6:
                return w0.b_2.u(null);
            case 7:
                return w0.b_2.u("");
            case 8:
                return w0.b_2.u("");
            case 9:
                return w0.b_2.u("today");
            case 10:
                return w0.b_2.u("");
            case 11:
                return new w0.e1_2(0);
            case 12:
                return w0.b_2.u("today");
            case 13:
                return w0.b_2.u("");
            case 14:
                return w0.b_2.u("");
            case 15:
                // Unlike kinds 3 and 20, this value is returned without `w0.b_2.u` wrapping.
                return Boolean.TRUE;
            case 16:
                // The holder starts at -1.
                return new w0.f1_2(-1L);
            case 17:
                return w0.b_2.u("");
            case 18:
                return w0.b_2.u(null);
            case 19:
                return w0.b_2.u("all");
            case 20:
                return w0.b_2.u(Boolean.FALSE);
            case 21:
                return w0.b_2.u(null);
            case 22:
                // Returns a fresh SearchState rather than a wrapped value.
                return new SearchState();
            case 23:
                return w0.b_2.u(null);
            case 24:
                return w0.b_2.u(null);
            case 25:
                return w0.b_2.u("");
            case 26:
                return w0.b_2.u("");
            case 27:
                return w0.b_2.u("");
            case 28:
                return w0.b_2.u("ticket");
            default:
                return w0.b_2.u("other");
        }
    }
}
