/*
 * A zero-argument action with two behaviours chosen by kind. Kind 0 sets loading to FALSE and then
 * calls callback.a(). Any other kind calls callback.a() when a callback exists, and otherwise sets
 * loading to TRUE.
 */
package app.agent2;

import f6.Unit;
import t6.Function0;

public final class ResetAction2 implements Function0 {
    public final int kind;
    public final w0.z0_2 loading;
    public final t6.a_2 callback;

    public ResetAction2(t6.a_2 callback, w0.z0_2 loading, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.loading = loading;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // loading is set before the callback runs. Kind 0 has no null check, so a null
                // callback throws NullPointerException after loading is already FALSE.
                this.loading.setValue(Boolean.FALSE);
                this.callback.a();
                return Unit.INSTANCE;
            }
            default: {
                t6.a_2 callback = this.callback;
                // With no callback, the only effect is setting loading to TRUE.
                if (callback == null) {
                    this.loading.setValue(Boolean.TRUE);
                    return Unit.INSTANCE;
                }
                callback.a();
                return Unit.INSTANCE;
            }
        }
    }
}
