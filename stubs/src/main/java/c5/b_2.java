package c5;

/**
 * An entry of the undo and redo chains of a text field (the foundation's UndoManager.Entry) under
 * its minified name: b is the next entry, c the remembered value.
 */
public final class b_2 {
    public Object b;
    public Object c;

    /** The minifier gave the constructor an int before the entry's two values. */
    public b_2(int merged, b_2 next, Object value) {
        this.b = next;
        this.c = value;
    }
}
