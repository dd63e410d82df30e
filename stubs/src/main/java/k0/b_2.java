package k0;

/** A text context menu session of foundation under its minified name (the library supplies instances). */
public interface b_2 {
}
