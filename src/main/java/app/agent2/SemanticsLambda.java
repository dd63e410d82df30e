package app.agent2;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

/** Semantics of a labelled text; kind 2 reads the label and the text together. */
public final class SemanticsLambda implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final String label;
    public final String text;

    public SemanticsLambda(int kind, String label, String text) {
        this.kind = kind;
        this.label = label;
        this.text = text;
    }

    @Override
    public final Object invoke(Object receiver) {
        switch (this.kind) {
            case 2:
                p2.v_2.b((SemanticsPropertyReceiver) w0.Real.of(receiver), this.label + " " + this.text);
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("kind " + this.kind);
        }
    }
}
