/*
 * A composable content class whose kind is fixed at construction. Only kind 6 exists: it draws the
 * text with 12 dp padding, in a text style read through the composer. Any other kind throws when
 * invoked.
 */
package app.agent2;

/** Text contents of the shared surfaces; kind 6 is the info banner's text, padded inside it. */
public final class TextContentLambda implements t6.e_2 {
    public final int kind;
    public final String text;

    public TextContentLambda(int kind, String text) {
        this.kind = kind;
        this.text = text;
    }

    @Override
    public final Object d(Object composerArg, Object changedArg) {
        w0.r_2 composer = (w0.r_2) composerArg;
        int changed = (Integer) changedArg;
        switch (this.kind) {
            case 6:
                // changed holds the caller's change flags. The text is drawn only when this check
                // passes; otherwise the else branch runs.
                if (composer.V(changed & 1, (changed & 3) != 2)) {
                    s0.n9.b(this.text, androidx.compose.foundation.layout.a_2.l(i1.o_2.a, 12), 0L, 0L, null, null, 0L, null,
                            0L, 0, false, 0, 0, ((s0.z9) composer.j(s0.aa.a)).k, composer, 48, 0, 131068);
                } else {
                    composer.Y();
                }
                return f6.n_2.a;
            default:
                throw new IllegalArgumentException("kind " + this.kind);
        }
    }
}
