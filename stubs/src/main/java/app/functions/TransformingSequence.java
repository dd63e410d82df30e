package app.functions;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;

/**
 * kotlin.sequences.TransformingSequence (what map gives) under another name: source and
 * transformer are read as fields.
 */
public final class TransformingSequence implements Sequence {
    public final Object source;
    public final Object transformer;

    public TransformingSequence(kotlin.sequences.Sequence source, Function1 transformer) {
        this.source = source;
        this.transformer = transformer;
    }

    @Override
    public Iterator iterator() {
        return kotlin.sequences.SequencesKt.map((kotlin.sequences.Sequence) source, (Function1) transformer).iterator();
    }
}
