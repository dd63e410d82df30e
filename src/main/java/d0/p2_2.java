/*
 * Stores a text field's minimum size with its inputs; q2_2 reads f as width in the high 32 bits
 * and height in the low.
 */
package d0;

/**
 * Foundation's TextFieldSize (a text field's minimum size for its style) under its minified name:
 * the inputs it was computed from (a layout direction, b density, c font resolver, d style,
 * e typeface) and f the size, packed.
 */
public final class p2_2 {
    public Object a;
    public Object b;
    public Object c;
    public Object d;
    public Object e;
    public long f;
}
