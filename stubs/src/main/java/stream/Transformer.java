package stream;

/** okio.Sink under another name. */
public interface Transformer extends okio.Sink {
}
