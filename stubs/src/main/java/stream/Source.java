package stream;

/** okio.Source under another name. */
public interface Source extends okio.Source {
}
