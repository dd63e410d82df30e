package app.functions;

/** kotlin.sequences.EmptySequence under another name: INSTANCE is the real EmptySequence object. */
public final class EmptySequence {
    public static final kotlin.sequences.Sequence INSTANCE = kotlin.sequences.SequencesKt.emptySequence();

    private EmptySequence() {
    }
}
