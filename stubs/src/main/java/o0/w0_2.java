package o0;

import kotlin.jvm.functions.Function0;

/**
 * A text context menu item's click action: it runs the item's action, then its finishing step
 * (if any), whatever menu state it is given.
 */
public final class w0_2 implements t6.c_2 {
    public final Object a;
    public final Object b;
    public final int c;

    public w0_2(Object action, Object finish, int kind) {
        this.a = action;
        this.b = finish;
        this.c = kind;
    }

    @Override
    public Object e(Object menuState) {
        ((Function0) a).invoke();
        if (b != null) {
            ((Function0) b).invoke();
        }
        return kotlin.Unit.INSTANCE;
    }
}
