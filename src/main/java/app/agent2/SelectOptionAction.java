package app.agent2;

import java.util.List;

/**
 * Click action that sets the pending flag to false and then passes the option at index to the
 * callback.
 */
public final class SelectOptionAction implements t6.a_2 {
    public final t6.c_2 callback;
    public final List options;
    public final int index;
    public final w0.z0_2 pending;

    public SelectOptionAction(t6.c_2 callback, List options, int index, w0.z0_2 pending) {
        this.callback = callback;
        this.options = options;
        this.index = index;
        this.pending = pending;
    }

    @Override
    public final Object a() {
        // The flag is cleared first, so an index out of range still clears it before List.get
        // throws.
        pending.setValue(Boolean.FALSE);
        Object option = options.get(index);
        callback.e(option);
        return f6.n_2.a;
    }
}
