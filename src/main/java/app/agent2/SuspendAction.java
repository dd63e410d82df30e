/*
 * Runs a no-argument action once unless a boolean says to skip it, in two variants chosen by data.
 * With data 0, it holds a t6.a_2 callback and a mode fixed at construction. With data 1, it holds
 * an s0.y9 action and takes mode from the Boolean it is invoked with. d() gets a fresh instance
 * from m() and runs o() on it with the Unit value. o() then calls the held action's a() only when
 * mode is false.
 */
package app.agent2;

public final class SuspendAction extends l6.i_2 implements t6.e_2 {
    public final int data;
    public final Object flag;
    public boolean mode;

    public SuspendAction(s0.y9 action, j6.c_2 completion) {
        super(2, completion);
        this.data = 1;
        this.flag = action;
    }

    @Override
    public final Object d(Object obj, Object obj2) {
        switch (this.data) {
            case 0: {
                kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) obj;
                SuspendAction suspendAction = (SuspendAction) m((j6.c_2) obj2, scope);
                kotlin.Unit unit = f6.n_2.a;
                suspendAction.o(unit);
                return unit;
            }
            default: {
                // Invoking with false runs s0.y9.a() and invoking with true skips it; a null first
                // argument throws NullPointerException at the booleanValue() call.
                Boolean value = (Boolean) obj;
                value.booleanValue();
                SuspendAction suspendAction = (SuspendAction) m((j6.c_2) obj2, value);
                kotlin.Unit unit = f6.n_2.a;
                suspendAction.o(unit);
                return unit;
            }
        }
    }

    @Override
    public final j6.c_2 m(j6.c_2 completion, Object obj) {
        switch (this.data) {
            case 0:
                // The copy keeps this instance's mode and callback; for data 0 the second argument
                // of m() plays no part.
                return new SuspendAction(this.mode, (t6.a_2) this.flag, completion);
            default: {
                SuspendAction suspendAction = new SuspendAction((s0.y9) this.flag, completion);
                suspendAction.mode = (Boolean) obj;
                return suspendAction;
            }
        }
    }

    @Override
    public final Object o(Object obj) {
        int data = this.data;
        kotlin.Unit unit = f6.n_2.a;
        Object target = this.flag;
        switch (data) {
            case 0: {
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = k6.a_2.COROUTINE_SUSPENDED;
                y7.g_2.t(obj);
                if (!this.mode) {
                    ((t6.a_2) target).a();
                }
                return unit;
            }
            default: {
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = k6.a_2.COROUTINE_SUSPENDED;
                y7.g_2.t(obj);
                if (!this.mode) {
                    ((s0.y9) target).a();
                }
                return unit;
            }
        }
    }

    /**
     * Builds the data-0 variant; a mode of true makes o() return without calling the callback.
     */
    public SuspendAction(boolean mode, t6.a_2 callback, j6.c_2 completion) {
        super(2, completion);
        this.data = 0;
        this.mode = mode;
        this.flag = callback;
    }
}
