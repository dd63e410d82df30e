package a0;

import app.chat.SuspendAction;

/**
 * app.chat.SuspendAction under its minified name (the minifier merged both into one class): the
 * same kinds with the same three captures, handed to a SuspendAction built from them.
 */
public class e_2 implements t6.a_2 {
    public final SuspendAction action;

    public e_2(Object p0, Object p1, Object p2, int kind) {
        this.action = new SuspendAction(p0, p1, p2, kind);
    }

    @Override
    public final Object a() {
        return action.invoke();
    }
}
