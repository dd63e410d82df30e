/*
 * Runs as a semantics block. It casts its receiver, then sets the one property chosen by kind;
 * kind 17 ignores text.
 */
package app.agent2;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

/**
 * Semantics of a text whose content changes: kind 17 is a status line, announced when it changes
 * (a polite live region); kind 21 describes its node by the text.
 */
public final class CacheUpdateTask implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final String text;

    public CacheUpdateTask(int kind, String text) {
        this.kind = kind;
        this.text = text;
    }

    @Override
    public final Object invoke(Object receiver) {
        SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) w0.Real.of(receiver);
        switch (this.kind) {
            case 17:
                // LiveRegionMode.Polite
                p2.v_2.c(semantics, 0);
                return kotlin.Unit.INSTANCE;
            case 21:
                // The node is described by text as it was held at construction, since the field
                // never changes.
                p2.v_2.b(semantics, this.text);
                return kotlin.Unit.INSTANCE;
            default:
                // Any other kind throws at once, naming the kind.
                throw new IllegalArgumentException("kind " + this.kind);
        }
    }
}
