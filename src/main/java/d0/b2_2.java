/*
 * Gives the key-input command switch fixed fields for the field state, the selection manager, the
 * single-line flag, the undo manager, the value callback and the ime action. One abstract method
 * applies a batch of edit commands. The undo field may be null.
 */
package d0;

import java.util.List;

/**
 * Foundation's text field key input under its minified name, in the shape its command switch
 * reads it: a the field state, b the selection manager, e whether the field is single line, h the
 * undo manager (or null), k the value callback and l the ime action. The library's own text
 * fields keep theirs.
 */
public abstract class b2_2 {
    public k1_2 a;
    public o0.n1_2 b;
    public boolean e;
    public b3_2 h;
    public t6.c_2 k;
    public int l;

    /** Applies the edit commands to the field's value and reports the new value. */
    public abstract void a(List commands);
}
