package app.functions;

/** kotlin.sequences.Sequence under another name. */
public interface Sequence extends kotlin.sequences.Sequence {
}
