/*
 * Builds one SelectionMenuAction from three captures and a kind. It then forwards every argument
 * to that object's e method and returns whatever comes back.
 */
package c;

import payment.ui.SelectionMenuAction;

/**
 * SelectionMenuAction under its minified name (the minifier merged both into one class): the same
 * kinds with the same three captures, handed to a SelectionMenuAction built from them.
 */
public final class e_2 implements t6.c_2 {
    public final SelectionMenuAction action;

    public e_2(Object source, Object target, Object extra, int kind) {
        this.action = new SelectionMenuAction(source, target, extra, kind);
    }

    @Override
    public final Object e(Object argument) {
        return action.e(argument);
    }
}
