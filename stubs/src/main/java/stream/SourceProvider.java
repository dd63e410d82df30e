package stream;

/** A holder of a connection's two directions: getSource() reads, getTransformer() writes. */
public interface SourceProvider {
    Source getSource();

    Transformer getTransformer();
}
