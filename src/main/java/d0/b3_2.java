/*
 * Keeps undo and redo as two linked chains, along with a count of stored characters. New values
 * are recorded through a single abstract method.
 */
package d0;

/**
 * Foundation's text field undo manager under its minified name, in the shape the key input's undo
 * and redo branches read it: a the undo chain, b the redo chain (c5.b_2 entries: b the next
 * entry, c the value), c the characters stored. The library's own text fields keep theirs.
 */
public abstract class b3_2 {
    public c5.b_2 a;
    public c5.b_2 b;
    public int c;

    /** makeSnapshot(value): records value on the undo chain. */
    public abstract void a(x2.w_2 value);
}
