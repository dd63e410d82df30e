/*
 * Composes card content for kind 8 by walking the list held in items and emitting one label and
 * value row per item, in list order. Any other kind throws IllegalStateException.
 */
package app.tasks;

import app.agent2.AgentScreensKt;

import java.util.List;

/**
 * Card bodies of the usage screens that R8 merged into one class; kind picks the body. 8 lists
 * label and value pairs, one row each (the image token rows of the usage summary).
 */
public final class ListContentLambda implements t6.f_2 {
    public final int kind;
    public final Object items;

    public ListContentLambda(int kind, Object items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object c(Object scope, Object composerArg, Object changedArg) {
        w0.r_2 composer = (w0.r_2) composerArg;
        int changed = (Integer) changedArg;
        switch (kind) {
            case 8:
                // Same changed-flags test as the other labels: a value of exactly 16 in bits 0 and
                // 4 sends control to composer.Y.
                if (composer.V(changed & 1, (changed & 17) != 16)) {
                    // Each item's a and b must be Strings, and a non-String fails at the cast; an
                    // empty list emits no rows at all.
                    for (f6.g_2 item : (List<f6.g_2>) items) {
                        AgentScreensKt.LabelValueRow((String) item.a, (String) item.b, composer, 0);
                    }
                } else {
                    composer.Y();
                }
                return f6.n_2.a;
            default:
                throw new IllegalStateException("no content of kind " + kind);
        }
    }
}
