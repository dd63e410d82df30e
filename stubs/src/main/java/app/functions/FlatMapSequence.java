package app.functions;

/** GeneratorSequence under a further name. */
public final class FlatMapSequence extends SequenceBuilder {
    public FlatMapSequence(int merged, Object seedFunction, Object nextFunction) {
        super(merged, seedFunction, nextFunction);
    }
}
